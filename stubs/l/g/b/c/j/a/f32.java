package l.g.b.c.j.a;

/**
 * Stand-in for Google Mobile Ads' internal client singleton (f32, static j): b is the client API,
 * f.a(flag) reads a flag's value.
 */
public class f32 {
    public static final f32 j = new f32();
    public final t22 b = new t22();
    public final Flags f = new Flags();

    public static class Flags {
        public <T> T a(r62<T> flag) {
            return flag.value;
        }
    }
}
