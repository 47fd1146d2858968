package l.f.a.a.i;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Stand-in for MPAndroidChart's MoveViewJob under the obfuscated name l.f.a.a.i.a: run() moves the
 * chart's view to start at x value h. l_4 is its pool, whose b() gives a job.
 */
public class a extends b {
    public static final Pool l_4 = new Pool();

    public static class Pool {
        public a b() {
            return new a();
        }
    }

    @Override
    public void run() {
        ((BarChart) k).moveViewToX(h);
    }
}
