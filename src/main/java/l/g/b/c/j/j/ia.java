/*
 * Defines message type ia, with one shared default instance zzakv and a builder a seeded from that
 * default. zzakv is registered in og.zzccn under ia.class when the class initializes. k handles
 * every per-instance operation.
 */
package l.g.b.c.j.j;

public final class ia extends og<ia, ia.a> implements ai {
    public static final ia zzakv = new ia();
    public static volatile ki<ia> zzj;
    public z9 zzakf = null;
    public u8 zzajx = null;
    public t8 zzaio = null;
    public int zzf;

    static {
        og.zzccn.put(ia.class, zzakv);
    }

    public static final class a extends og.a<ia, ia.a> implements ai {
        public a(oa ignored) {
            super(ia.zzakv);
        }
    }

    @Override
    public final Object k(int i, Object value, Object extra) {
        // i is 1-based and i - 1 indexes oa.a. An i of 0 or past the table throws
        // ArrayIndexOutOfBoundsException, and a table entry outside 1 to 7 reaches default and
        // throws.
        switch (oa.a[i - 1]) {
            case 1:
                return new ia();
            case 2:
                return new a((oa) null);
            case 3:
                return new oi(zzakv, "", new Object[]{"", "", "", ""});
            case 4:
                return zzakv;
            case 5:
                ki<ia> parser = zzj;
                if (parser == null) {
                    synchronized (ia.class) {
                        parser = zzj;
                        if (parser == null) {
                            parser = new c<>(zzakv);
                            zzj = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Always reports 1, unlike ie, which keeps a zzbk flag.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
