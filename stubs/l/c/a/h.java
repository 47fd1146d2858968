package l.c.a;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Plain stand-in for Glide's RequestBuilder under the obfuscated name l.c.a.h: J = model, M =
 * isModelSet, G = transcodeClass; v = into(target, listener, options, executor), which loads nothing.
 */
public class h extends l.c.a.q.a {
    public Object J;
    public boolean M;
    public final Class<?> G;

    public h(b glide, i_2 requestManager, Class<?> transcodeClass, Context context) {
        G = transcodeClass;
    }

    public void v(l.c.a.q.h.e target, Object listener, l.c.a.q.a options, Executor executor) {
    }
}
