/*
 * Defines message type j4, holding a long zzfm and a float zzfn that both start at zero. It has
 * default instance zzfo registered in og.zzccn and a builder a. k routes each operation code
 * through i4.a.
 */
package l.g.b.c.j.j;

public final class j4 extends og<j4, j4.a> implements ai {
    public static final j4 zzfo = new j4();
    public static volatile ki<j4> zzj;
    public long zzfm = 0;
    public float zzfn = 0.0f;
    public int zzf;

    static {
        og.zzccn.put(j4.class, zzfo);
    }

    public static final class a extends og.a<j4, j4.a> implements ai {
        public a(i4 ignored) {
            super(j4.zzfo);
        }
    }

    @Override
    public final Object k(int i, Object value, Object extra) {
        // i - 1 indexes i4.a. An i below 1 or beyond the table throws
        // ArrayIndexOutOfBoundsException, and unmapped entries reach default.
        switch (i4.a[i - 1]) {
            case 1:
                return new j4();
            case 2:
                return new a((i4) null);
            case 3:
                return new oi(zzfo, "", new Object[]{"", "", ""});
            case 4:
                return zzfo;
            case 5:
                ki<j4> parser = zzj;
                // Once zzj is set, callers return it without taking the lock.
                if (parser == null) {
                    synchronized (j4.class) {
                        parser = zzj;
                        if (parser == null) {
                            parser = new c<>(zzfo);
                            zzj = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
