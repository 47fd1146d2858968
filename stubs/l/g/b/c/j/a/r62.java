package l.g.b.c.j.a;

/**
 * Stand-in for Google Mobile Ads' internal flag (r62) with its value.
 */
public class r62<T> {
    public final T value;

    public r62(T value) {
        this.value = value;
    }
}
