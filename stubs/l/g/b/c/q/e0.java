package l.g.b.c.q;

import java.util.concurrent.Executor;

/** Stand-in for Google Play services' Task implementation under its obfuscated name l.g.b.c.q.e0: made complete. */
public final class e0<T> extends h<T> {
    private final T result;
    private final Exception exception;

    public e0(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    @Override
    public boolean j() {
        return exception == null;
    }

    @Override
    public T h() {
        return result;
    }

    /** addOnCompleteListener: runs the listener on the executor. */
    public h<T> l(Executor executor, c<T> listener) {
        executor.execute(() -> listener.a(this));
        return this;
    }
}
