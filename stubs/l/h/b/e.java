package l.h.b;

/**
 * Stand-in for Kakao Navi's NaviOptions under the obfuscated name l.h.b.e: a is the coordinate type, c the
 * route option; the other options (b, d to i) are left unset by the app.
 */
public class e {
    public l.h.b.i.a a;
    public Object b;
    public l.h.b.i.b c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
}
