package l.c.a.s;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Plain stand-in for Glide's util.Executors under the obfuscated name l.c.a.s.e: a = the main-thread executor. */
public final class e {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private e() {
    }
}
