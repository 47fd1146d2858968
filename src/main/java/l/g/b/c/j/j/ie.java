/*
 * Defines message type ie, with registered default instance zzbvw and a builder a. Its fields are
 * objects of types be, ae and je, a jf, a string, three ints, three yg lists and the byte zzbk. k
 * maps each operation code through le.a. Unlike ia, it keeps a per-instance byte zzbk that case 7
 * writes and case 6 reads back.
 */
package l.g.b.c.j.j;

public final class ie extends og<ie, ie.a> implements ai {
    public static final ie zzbvw = new ie();
    public static volatile ki<ie> zzj;
    public be zzbvt;
    public ae zzbvu;
    public je zzbvr;
    public jf zzbvn = jf.f;
    public String zzbsw = "";
    /**
     * All three list fields start out pointing at the same li.h object, reached through a raw-type
     * cast.
     */
    public yg<zd> zzbvq = (yg<zd>) (yg) li.h;
    public yg<he> zzbvs = (yg<he>) (yg) li.h;
    public yg<ge> zzbvv = (yg<ge>) (yg) li.h;
    public int zzbvo;
    public int zzbvp;
    public int zzf;
    /**
     * Starts at 2, a value case 7 never writes, so 2 shows that case 7 has not run on this
     * instance; after it runs, a null value leaves 0 and any other value leaves 1.
     */
    public byte zzbk = 2;

    static {
        og.zzccn.put(ie.class, zzbvw);
    }

    public static final class a extends og.a<ie, ie.a> implements ai {
        public a(le ignored) {
            super(ie.zzbvw);
        }
    }

    @Override
    public final Object k(int i, Object value, Object extra) {
        switch (le.a[i - 1]) {
            case 1:
                return new ie();
            case 2:
                return new a((le) null);
            case 3:
                return new oi(zzbvw, "", new Object[]{"", "", "", "", zd.class, "", "", he.class, "", "", "", ge.class, "", ""});
            case 4:
                return zzbvw;
            case 5:
                ki<ie> parser = zzj;
                if (parser == null) {
                    synchronized (ie.class) {
                        parser = zzj;
                        if (parser == null) {
                            parser = new c<>(zzbvw);
                            zzj = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return zzbk;
            case 7:
                zzbk = (byte) (value == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
