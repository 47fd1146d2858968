/*
 * Declares ij as gj with jj fixed for both type parameters, adding nothing.
 */
package l.g.b.c.j.j;

public final class ij extends gj<jj, jj> {
}
