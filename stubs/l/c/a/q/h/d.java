package l.c.a.q.h;

import android.widget.ImageView;

/** Plain stand-in for Glide's DrawableImageViewTarget under the obfuscated name l.c.a.q.h.d. */
public class d implements e {
    public d(ImageView view) {
    }
}
