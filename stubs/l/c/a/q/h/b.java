package l.c.a.q.h;

import android.widget.ImageView;

/** Plain stand-in for Glide's BitmapImageViewTarget under the obfuscated name l.c.a.q.h.b. */
public class b implements e {
    public b(ImageView view) {
    }
}
