package l.g.b.e.w;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.chip.ChipDrawable;

/**
 * Stand-in for Material's com.google.android.material.chip.ChipDrawable factory under the
 * obfuscated name l.g.b.e.w.b: G = createFromAttributes, returning the real ChipDrawable.
 */
public final class b {
    public static ChipDrawable G(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return ChipDrawable.createFromAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private b() {
    }
}
