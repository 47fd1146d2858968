package l.f.a.a.a;

import android.animation.TimeInterpolator;

/**
 * Stand-in for MPAndroidChart's Easing under the obfuscated name l.f.a.a.a.b: d is EasingFunction, a is
 * Linear.
 */
public class b {
    public static final d a = input -> input;

    public interface d extends TimeInterpolator {
    }
}
