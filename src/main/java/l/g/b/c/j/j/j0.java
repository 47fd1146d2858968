/*
 * Defines message type j0, built on og.e rather than og, with default instance zzcvj, a builder a
 * based on og.b, and a nested message type b. Static setters null-check their value, store it and
 * OR a bit into zzf, so zzf gathers a bit for each field set through them. k maps operation codes
 * through k0.a for both j0 and b; only j0 keeps the zzbk byte that case 7 writes.
 */
package l.g.b.c.j.j;

public final class j0 extends og.e<j0, j0.a> implements ai {
    public static final j0 zzcvj = new j0();
    public static volatile ki<j0> zzj;
    public String zzcuy = "";
    /**
     * Some fields have non-zero defaults: zzib 10, zzcuz 1, zzcva 0.3f and zzle 1. A fresh
     * instance therefore differs from an all-zero one.
     */
    public int zzib = 10;
    public int zzcuz = 1;
    public boolean zzcvb = false;
    public boolean zzcvc = false;
    public int zzcvd;
    public j0.b zzcvh;
    public float zzcva = 0.3f;
    public boolean zzcvi = false;
    public boolean zzvg = false;
    public boolean zzvn = false;
    public yg<String> zzve = (yg<String>) (yg) li.h;
    public m0 zzcve;
    public z zzcvf;
    public i0 zzcvg;
    public int zzle = 1;
    public ck zzry;
    public float zzsx;
    public int zzf;
    public byte zzbk = 2;

    static {
        og.zzccn.put(j0.class, zzcvj);
    }

    public static final class a extends og.b<j0, j0.a> implements ai {
        public a() {
            super(j0.zzcvj);
        }

        public a(k0 ignored) {
            super(j0.zzcvj);
        }
    }

    public static void q(j0 message, j0.b value) {
        // getClass() on a null value throws NullPointerException before any field changes, so
        // message is left untouched.
        value.getClass();
        message.zzcvh = value;
        // OR keeps earlier bits: after s and then q on a fresh message, zzf is 0x1 | 0x1000 =
        // 0x1001.
        message.zzf |= 0x1000;
    }

    public static void r(j0 message, ck value) {
        value.getClass();
        message.zzry = value;
        // Bit 0x8000 is distinct from the bits that s and q set, so all three can be recorded
        // together.
        message.zzf |= 0x8000;
    }

    public static void s(j0 message, String value) {
        value.getClass();
        // Setting the bit before the field does no harm, because the null check above has already
        // passed.
        message.zzf |= 1;
        message.zzcuy = value;
    }

    @Override
    public final Object k(int i, Object value, Object extra) {
        switch (k0.a[i - 1]) {
            case 1:
                return new j0();
            case 2:
                return new a((k0) null);
            case 3:
                return new oi(zzcvj, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 4:
                return zzcvj;
            case 5:
                ki<j0> parser = zzj;
                if (parser == null) {
                    synchronized (j0.class) {
                        parser = zzj;
                        if (parser == null) {
                            parser = new c<>(zzcvj);
                            zzj = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return zzbk;
            case 7:
                // A null value stores 0 and any other value stores 1; the initial 2 is never
                // produced here.
                zzbk = (byte) (value == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Nested message type with its own default zzcvq, registered in og.zzccn under j0.b.class when
     * b initializes. Its zzj is separate from j0's.
     */
    public static final class b extends og<j0.b, j0.b.a> implements ai {
        public static final j0.b zzcvq = new j0.b();
        public static volatile ki<j0.b> zzj;
        public int zzf;
        public String zzcvk = "";
        public jf zzcvl;
        public String zzcvm = "";
        public jf zzcvn;
        public String zzcvo = "";
        public jf zzcvp;

        static {
            og.zzccn.put(j0.b.class, zzcvq);
        }

        public b() {
            // All three jf fields start as the same jf.f reference.
            jf empty = jf.f;
            this.zzcvl = empty;
            this.zzcvm = "";
            this.zzcvn = empty;
            this.zzcvo = "";
            this.zzcvp = empty;
        }

        public static final class a extends og.a<j0.b, j0.b.a> implements ai {
            public a() {
                super(j0.b.zzcvq);
            }

            public a(k0 ignored) {
                super(j0.b.zzcvq);
            }
        }

        public static void p(j0.b message, jf value) {
            value.getClass();
            // p marks bit 2, q bit 1, r bit 8 and s bit 0x20. For example, q and then p on a fresh
            // b gives zzf = 3.
            message.zzf |= 2;
            message.zzcvl = value;
        }

        public static void q(j0.b message, String value) {
            value.getClass();
            message.zzf |= 1;
            message.zzcvk = value;
        }

        public static void r(j0.b message, jf value) {
            value.getClass();
            message.zzf |= 8;
            message.zzcvn = value;
        }

        public static void s(j0.b message, jf value) {
            value.getClass();
            message.zzf |= 0x20;
            message.zzcvp = value;
        }

        @Override
        public final Object k(int i, Object value, Object extra) {
            switch (k0.a[i - 1]) {
                case 1:
                    return new j0.b();
                case 2:
                    return new a((k0) null);
                case 3:
                    return new oi(zzcvq, "", new Object[]{"", "", "", "", "", "", ""});
                case 4:
                    return zzcvq;
                case 5:
                    ki<j0.b> parser = zzj;
                    if (parser == null) {
                        synchronized (j0.b.class) {
                            parser = zzj;
                            if (parser == null) {
                                parser = new c<>(zzcvq);
                                zzj = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    // b keeps no zzbk byte, so case 6 always answers 1 and case 7 does nothing.
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}
