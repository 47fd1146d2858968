/*
 * Defines message type j2, whose one field is a list of g2, with default instance zzczn registered
 * in og.zzccn and a builder a. k maps its operation code through i2.a, and case 3 builds an oi
 * that is handed g2.class.
 */
package l.g.b.c.j.j;

public final class j2 extends og<j2, j2.a> implements ai {
    public static final j2 zzczn = new j2();
    public static volatile ki<j2> zzj;
    /**
     * Starts as the shared li.h object, so every new j2 begins with that same reference.
     */
    public yg<g2> zzczm = (yg<g2>) (yg) li.h;

    static {
        og.zzccn.put(j2.class, zzczn);
    }

    public static final class a extends og.a<j2, j2.a> implements ai {
        public a(i2 ignored) {
            super(j2.zzczn);
        }
    }

    @Override
    public final Object k(int i, Object value, Object extra) {
        switch (i2.a[i - 1]) {
            case 1:
                return new j2();
            case 2:
                return new a((i2) null);
            case 3:
                return new oi(zzczn, "", new Object[]{"", g2.class});
            case 4:
                return zzczn;
            case 5:
                ki<j2> parser = zzj;
                if (parser == null) {
                    synchronized (j2.class) {
                        parser = zzj;
                        if (parser == null) {
                            parser = new c<>(zzczn);
                            zzj = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // There is no zzbk byte here: case 6 always returns 1, and case 7 returns null
                // without changing anything.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
