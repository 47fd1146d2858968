/*
 * Defines message type j9, with an int zzaim, an h9 zzajr and bit field zzf, plus default instance
 * zzaxt registered in og.zzccn and builder a. k maps operation codes through oa.a, the same table
 * ia uses.
 */
package l.g.b.c.j.j;

public final class j9 extends og<j9, j9.a> implements ai {
    public static final j9 zzaxt = new j9();
    public static volatile ki<j9> zzj;
    public int zzaim = 0;
    public h9 zzajr = null;
    public int zzf;

    static {
        og.zzccn.put(j9.class, zzaxt);
    }

    public static final class a extends og.a<j9, j9.a> implements ai {
        public a(oa ignored) {
            super(j9.zzaxt);
        }
    }

    @Override
    public final Object k(int i, Object value, Object extra) {
        switch (oa.a[i - 1]) {
            case 1:
                return new j9();
            case 2:
                return new a((oa) null);
            case 3:
                // Besides the empty-string entries, the oi receives wa.a as its fourth element.
                return new oi(zzaxt, "", new Object[]{"", "", "", wa.a});
            case 4:
                return zzaxt;
            case 5:
                ki<j9> parser = zzj;
                if (parser == null) {
                    // The locked re-read of zzj means only one c is ever stored, even when several
                    // threads race here.
                    synchronized (j9.class) {
                        parser = zzj;
                        if (parser == null) {
                            parser = new c<>(zzaxt);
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
