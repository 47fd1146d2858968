package maps;

import com.jalvorix.lottoplus.R;

/** Stand-in for android-maps-utils' R.id under the name maps.IdRes (the first commit's ui package reads it); the app's resources hold it. */
public final class IdRes {
    public static final int amu_text = R.id.amu_text;
}
