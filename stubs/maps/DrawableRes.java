package maps;

import com.jalvorix.lottoplus.R;

/** Stand-in for android-maps-utils' R.drawable under the name maps.DrawableRes (the first commit's ui package reads it); the app's resources hold it. */
public final class DrawableRes {
    public static final int amu_bubble_mask = R.drawable.amu_bubble_mask;
    public static final int amu_bubble_shadow = R.drawable.amu_bubble_shadow;
}
