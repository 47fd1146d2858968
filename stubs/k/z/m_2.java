package k.z;

import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;

/**
 * Stand-in for androidx.transition.Transition under its obfuscated name k.z.m_2: a holder for a
 * real transition, with the duration (g) and targets (j_3) the app sets, applied by q_2.a.
 */
public class m_2 {
    public final Transition real;
    public long g = -1;
    public final ArrayList<View> j_3 = new ArrayList<>();

    public m_2(Transition real) {
        this.real = real;
    }
}
