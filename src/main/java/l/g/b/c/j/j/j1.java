/*
 * Builds a lookup table sized by og.f.a(), writing codes 1 to 7 into slots 3, 4, 2, 5, 6, 0 and 1;
 * every other slot stays 0.
 */
package l.g.b.c.j.j;

public final class j1 {

    public static final int[] a;

    static {
        // og.f.a() must return at least seven elements, because slot 6 is written; otherwise class
        // initialization fails.
        a = new int[og.f.a().length];
        try {
            a[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
