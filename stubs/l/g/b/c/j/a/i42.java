package l.g.b.c.j.a;

/**
 * Stand-in for Google Mobile Ads' internal settings client (i42): T5 sets the adapter creator, b0
 * initialises, T7 initialises with an app id and a listener, E3 sets the request configuration; all do
 * nothing. H7() is the SDK version.
 */
public class i42 {
    public void T5(g9 adapterCreator) {
    }

    public void b0() {
    }

    public void T7(String appId, Object listener) {
    }

    public void E3(g62 requestConfiguration) {
    }

    public String H7() {
        return "19.0.0";
    }
}
