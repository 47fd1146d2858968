package w.a;

import timber.log.Timber;

/**
 * Stand-in for Timber 4.7.1's timber.log.Timber under the obfuscated name w.a.a: d = the tree that
 * logs to every planted tree, a = plant, b = treeCount. Hands on to the real Timber, so the trees
 * are shared with code that calls timber.log.Timber directly.
 */
public final class a {
    /** Stand-in for Timber.Tree: a = d, b = e, c = e(Throwable), e = i, h = v, f = log. */
    public abstract static class b {
        public void a(String message, Object... args) {
            Timber.d(message, args);
        }

        public void b(String message, Object... args) {
            Timber.e(message, args);
        }

        public void c(Throwable t) {
            Timber.e(t);
        }

        public void e(String message, Object... args) {
            Timber.i(message, args);
        }

        public void h(String message, Object... args) {
            Timber.v(message, args);
        }

        protected abstract void f(int priority, String tag, String message, Throwable t);
    }

    public static final b d = new b() {
        @Override
        protected void f(int priority, String tag, String message, Throwable t) {
            Timber.log(priority, t, message);
        }
    };

    public static void a(b tree) {
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                tree.f(priority, tag, message, t);
            }
        });
    }

    public static int b() {
        return Timber.treeCount();
    }

    private a() {
    }
}
