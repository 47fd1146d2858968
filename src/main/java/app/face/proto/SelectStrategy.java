/*
 * Five selection strategies, each with an explicit number from 0 to 4 that equals its ordinal. b()
 * returns that number, and toString prints the class name, an identity hash in hex, the number and
 * the name.
 */
package app.face.proto;

import app.face.proto.rg;

public enum SelectStrategy implements rg {
    SELECT_UNKNOWN(0),
    SELECT_UNGATED(1),
    SELECT_MOST_RECENT(2),
    SELECT_BALANCED(3),
    SELECT_LEAST_JITTER(4);

    public final int value;

    private SelectStrategy(int number) {
        this.value = number;
    }

    @Override
    public final int b() {
        return this.value;
    }

    public final String toString() {
        return "<" + SelectStrategy.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + this.name() + ">";
    }
}
