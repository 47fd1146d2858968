package l.g.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import l.g.b.c.j.a.c3;
import l.g.b.c.j.a.m32;

/**
 * Stand-in for Google Mobile Ads' AdLoader under the obfuscated name l.g.b.c.a.c, built from the loader
 * builder m32. a(AdRequest) is loadAd: nothing goes over the network; on the main looper the builder's
 * native-ad listener receives a plain placeholder ad (c3).
 */
public class c {
    private final m32 builder;

    public c(Context context, m32 builder) {
        this.builder = builder;
    }

    public void a(d request) {
        new Handler(Looper.getMainLooper()).post(() -> builder.nativeAdListener.listener.a(new c3()));
    }
}
