package maps;

import com.jalvorix.lottoplus.R;

/** Stand-in for android-maps-utils' R.style under the name maps.StyleRes (the first commit's ui package reads it); the app's resources hold it. */
public final class StyleRes {
    public static final int amu_Bubble_TextAppearance_Dark = R.style.amu_Bubble_TextAppearance_Dark;
}
