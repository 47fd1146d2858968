/*
 * Defines message type j3, whose only field is a list of the nested type j3.a. j3.a carries a jf,
 * a float, a long, a w5 and a bit field zzf. Each type registers its own default in og.zzccn
 * during its own class initialization and lazily builds its own c in its own zzj. Both k methods
 * map operation codes through i3.a and answer 1 to case 6.
 */
package l.g.b.c.j.j;

/**
 * Here the builder is named b and the nested message a, unlike ia, j2 and j4, whose builders are
 * named a.
 */
public final class j3 extends og<j3, j3.b> implements ai {
    public static final j3 zzdb = new j3();
    public static volatile ki<j3> zzj;
    public yg<j3.a> zzda = (yg<j3.a>) (yg) li.h;

    static {
        og.zzccn.put(j3.class, zzdb);
    }

    public static final class b extends og.a<j3, j3.b> implements ai {
        public b(i3 ignored) {
            super(j3.zzdb);
        }
    }

    public static final class a extends og<j3.a, j3.a.a_2> implements ai {
        /**
         * Default instance for the nested type, independent of j3.zzdb.
         */
        public static final j3.a zzdg = new j3.a();
        public static volatile ki<j3.a> zzj;
        /**
         * zzdc starts as jf.f, while zzdd, zzdf and zzde keep the Java defaults 0, 0 and null.
         */
        public jf zzdc = jf.f;
        public float zzdd;
        public long zzdf;
        public w5 zzde;
        public int zzf;

        static {
            og.zzccn.put(j3.a.class, zzdg);
        }

        public static final class a_2 extends og.a<j3.a, a_2> implements ai {
            public a_2(i3 ignored) {
                super(j3.a.zzdg);
            }
        }

        @Override
        public final Object k(int i, Object value, Object extra) {
            switch (i3.a[i - 1]) {
                case 1:
                    return new j3.a();
                case 2:
                    return new a_2((i3) null);
                case 3:
                    return new oi(zzdg, "", new Object[]{"", "", "", "", ""});
                case 4:
                    return zzdg;
                case 5:
                    ki<j3.a> parser = zzj;
                    if (parser == null) {
                        synchronized (j3.a.class) {
                            parser = zzj;
                            if (parser == null) {
                                parser = new c<>(zzdg);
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

    @Override
    public final Object k(int i, Object value, Object extra) {
        switch (i3.a[i - 1]) {
            case 1:
                return new j3();
            case 2:
                return new b((i3) null);
            case 3:
                // j3.a.class is handed over alongside the list field zzda, whose element type it
                // is.
                return new oi(zzdb, "", new Object[]{"", j3.a.class});
            case 4:
                return zzdb;
            case 5:
                ki<j3> parser = zzj;
                if (parser == null) {
                    // Locks on j3.class while j3.a locks on j3.a.class, so the two lazy builds
                    // never block each other.
                    synchronized (j3.class) {
                        parser = zzj;
                        if (parser == null) {
                            parser = new c<>(zzdb);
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
