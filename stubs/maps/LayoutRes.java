package maps;

import com.jalvorix.lottoplus.R;

/** Stand-in for android-maps-utils' R.layout under the name maps.LayoutRes (the first commit's ui package reads it); the app's resources hold it. */
public final class LayoutRes {
    public static final int amu_text_bubble = R.layout.amu_text_bubble;
}
