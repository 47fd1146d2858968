package l.g.b.c.j.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' internal request converter (l22): a(Context, request) hands the
 * request on as it is.
 */
public class l22 {
    public static f52 a(Context context, f52 request) {
        return request;
    }
}
