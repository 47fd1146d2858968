package l.g.b.c.l;

/** Stand-in for the SDK's wrapper of a marker-click listener, l.g.b.c.l.l_2: holds the listener. */
public final class l_2 {
    public final b.OnMarkerClickListener a;

    public l_2(b.OnMarkerClickListener a) {
        this.a = a;
    }
}
