package l.g.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd under the obfuscated name l.g.b.c.a.i_2: c(String) is
 * setAdUnitId, a(AdRequest) loadAd, b(AdListener) setAdListener, e() show. Nothing goes over the network:
 * a load tells the listener on the main looper that the placeholder loaded (so a listener set just after
 * loadAd still hears it), and a show is at once closed.
 */
public class i_2 {
    private final Handler main = new Handler(Looper.getMainLooper());
    public String adUnitId;
    public b listener;

    public i_2(Context context) {
    }

    public void c(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(d request) {
        main.post(() -> {
            if (listener != null) {
                listener.f();
            }
        });
    }

    public void b(b listener) {
        this.listener = listener;
    }

    public void e() {
        main.post(() -> {
            if (listener != null) {
                listener.b();
            }
        });
    }
}
