package l.g.b.e.y;

import android.content.DialogInterface;

/**
 * Stand-in for an R8-merged lambda holder under the obfuscated name l.g.b.e.y.e: e = the OK button's
 * listener, which does nothing (the dialog closes itself).
 */
public final class e {
    public static final DialogInterface.OnClickListener e = (dialog, which) -> {
    };

    private e() {
    }
}
