/*
 * Defines message type ik, with default instance zzckz registered in og.zzccn and a builder a. It
 * holds three strings, a string list, an int and a boolean. k maps its operation code through
 * nk.a.
 */
package l.g.b.c.j.j;

public final class ik extends og<ik, ik.a> implements ai {
    public static final ik zzckz = new ik();
    public static volatile ki<ik> zzj;
    public String zzckt = "";
    public String zzckv = "";
    public String zzckx = "";
    /**
     * Every new instance shares the li.h object until the list is replaced.
     */
    public yg<String> zzcky = (yg<String>) (yg) li.h;
    public int zzcku = 0;
    public boolean zzckw = false;
    public int zzf;

    static {
        og.zzccn.put(ik.class, zzckz);
    }

    public static final class a extends og.a<ik, ik.a> implements ai {
        public a(nk ignored) {
            super(ik.zzckz);
        }
    }

    @Override
    public final Object k(int i, Object value, Object extra) {
        // An index outside nk.a throws ArrayIndexOutOfBoundsException, and a table entry not in 1
        // to 7 throws UnsupportedOperationException.
        switch (nk.a[i - 1]) {
            case 1:
                return new ik();
            case 2:
                return new a((nk) null);
            case 3:
                return new oi(zzckz, "", new Object[]{"", "", "", "", "", "", ""});
            case 4:
                return zzckz;
            case 5:
                ki<ik> parser = zzj;
                // This is double-checked locking on volatile zzj. The unlocked read skips the
                // monitor once zzj is set, and the locked re-read stops two threads from each
                // building a c.
                if (parser == null) {
                    synchronized (ik.class) {
                        parser = zzj;
                        if (parser == null) {
                            parser = new c<>(zzckz);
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
