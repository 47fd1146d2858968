package l.g.b.c.j.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads' internal RewardedAd implementation (cg): field b is the context, field a
 * the delegate. p1 loads (no network: on the main looper the placeholder is loaded with a reward of 1 and
 * the load callback hears it), c0() is isLoaded, P5 sets the reward callback, W4 shows: the placeholder is
 * at once closed and the reward callback gets the reward it was loaded with.
 */
public class cg {
    public final Delegate a = new Delegate();
    public final Context b;

    public cg(Context context) {
        this.b = context;
    }

    public static class Delegate {
        private final Handler main = new Handler(Looper.getMainLooper());
        private boolean loaded;
        private int reward;
        private eg rewardCallback;

        public void p1(f52 request, fg loadCallback) {
            main.post(() -> {
                loaded = true;
                reward = 1;
                loadCallback.callback.b();
            });
        }

        public boolean c0() {
            return loaded;
        }

        public void P5(eg rewardCallback) {
            this.rewardCallback = rewardCallback;
        }

        public void W4(Object activity) {
            main.post(() -> rewardCallback.callback.a(reward));
        }
    }
}
