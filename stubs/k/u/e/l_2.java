package k.u.e;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/** Stand-in for DividerItemDecoration under its obfuscated name k.u.e.l_2. */
public class l_2 extends DividerItemDecoration {

    public l_2(Context context, int orientation) {
        super(context, orientation);
    }
}
