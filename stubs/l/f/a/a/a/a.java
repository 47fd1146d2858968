package l.f.a.a.a;

import android.animation.ValueAnimator;

/**
 * Stand-in for MPAndroidChart's ChartAnimator under the obfuscated name l.f.a.a.a.a: phaseY (0 to 1)
 * scales the bar heights; setPhaseY is public for ObjectAnimator; a is the update listener that redraws
 * the chart.
 */
public class a {
    public final ValueAnimator.AnimatorUpdateListener a;
    public float phaseY = 1f;

    public a(ValueAnimator.AnimatorUpdateListener a) {
        this.a = a;
    }

    public void setPhaseY(float phaseY) {
        this.phaseY = phaseY;
    }
}
