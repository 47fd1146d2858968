package k.z;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionManager;

/** Stand-in for TransitionManager under its obfuscated name k.z.q_2. */
public final class q_2 {

    private q_2() {
    }

    /** beginDelayedTransition, after applying the holder's duration and targets. */
    public static void a(ViewGroup sceneRoot, m_2 transition) {
        if (transition.g >= 0) {
            transition.real.setDuration(transition.g);
        }
        for (View target : transition.j_3) {
            transition.real.addTarget(target);
        }
        TransitionManager.beginDelayedTransition(sceneRoot, transition.real);
    }
}
