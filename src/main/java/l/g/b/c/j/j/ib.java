/*
 * Checks whether an int is one of the seven codes 0 to 6 that map to an a9.a category constant.
 */
package l.g.b.c.j.j;

public final class ib implements tg {
    public static final tg a_5 = new ib();

    @Override
    public final boolean i(int v) {
        a9.a category;
        switch (v) {
            case 0:
                category = a9.a.CATEGORY_UNKNOWN;
                break;
            case 1:
                category = a9.a.CATEGORY_HOME_GOOD;
                break;
            case 2:
                category = a9.a.CATEGORY_FASHION_GOOD;
                break;
            case 3:
                category = a9.a.CATEGORY_ANIMAL;
                break;
            case 4:
                category = a9.a.CATEGORY_FOOD;
                break;
            case 5:
                category = a9.a.CATEGORY_PLACE;
                break;
            case 6:
                category = a9.a.CATEGORY_PLANT;
                break;
            // Any value outside 0 to 6, for example 7 or -1, leaves category null, so i returns
            // false.
            default:
                category = null;
                break;
        }
        // Only the null check matters; which constant was chosen is thrown away.
        return category != null;
    }
}
