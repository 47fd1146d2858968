package l.g.b.c.q;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for Google Play services' TaskExecutors under its obfuscated name l.g.b.c.q.j_2: a is MAIN_THREAD. */
public final class j_2 {
    public static final Executor a = runnable -> new Handler(Looper.getMainLooper()).post(runnable);
}
