package l.f.a.a.i;

import android.view.View;

/**
 * Stand-in for MPAndroidChart's ViewPortJob under the obfuscated name l.f.a.a.i.b: a Runnable with the
 * view-port sizes g, the target values h (x) and i (y), the transformer j and the chart view k.
 */
public abstract class b implements Runnable {
    public l.f.a.a.m.j_2 g;
    public float h;
    public float i;
    public l.f.a.a.m.g j;
    public View k;
}
