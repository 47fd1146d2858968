package k.z;

import androidx.transition.Slide;

/** Stand-in for androidx.transition.Slide under its obfuscated name k.z.l_2 (see m_2). */
public class l_2 extends m_2 {

    public l_2(int slideEdge) {
        super(new Slide(slideEdge));
    }
}
