package l.c.a.q;

/**
 * Plain stand-in for Glide's BaseRequestOptions under the obfuscated name l.c.a.q.a: e_3 = the set
 * flags, r = isTransformationAllowed, C = isTransformationRequired; f = isSet, c_4 = clone, h =
 * optionalTransform (both keep these options, as nothing is loaded).
 */
public class a {
    public int e_3;
    public boolean r = true;
    public boolean C;

    public static boolean f(int fields, int flag) {
        return (fields & flag) != 0;
    }

    public a c_4() {
        return this;
    }

    public a h(l.c.a.m.p.c.l_2 strategy, Object transformation) {
        return this;
    }
}
