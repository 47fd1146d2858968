/*
 * Checks whether an int is one of the four codes 0 to 3 that name a cd.d mode constant.
 */
package l.g.b.c.j.j;

public final class id implements tg {
    public static final tg a = new id();

    @Override
    public final boolean i(int v) {
        cd.d mode;
        switch (v) {
            case 0:
                mode = cd.d.MODE_UNKNOWN;
                break;
            case 1:
                mode = cd.d.MODE_ACCURATE;
                break;
            case 2:
                mode = cd.d.MODE_FAST;
                break;
            case 3:
                mode = cd.d.MODE_SELFIE;
                break;
            // Any other value, such as 4 or -1, gives null and so false.
            default:
                mode = null;
                break;
        }
        return mode != null;
    }
}
