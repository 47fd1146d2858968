package l.g.b.c.a.v;

import android.content.Context;

import l.g.b.c.j.a.cg;

/**
 * Stand-in for Google Mobile Ads' RewardedAd under the obfuscated name l.g.b.c.a.v.a; field a is its
 * internal implementation (cg), which loads and shows the placeholder.
 */
public class a {
    public final cg a;

    public a(Context context, String adUnitId) {
        this.a = new cg(context);
    }
}
