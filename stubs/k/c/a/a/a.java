package k.c.a.a;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/** Stand-in for ArchTaskExecutor under its obfuscated name k.c.a.a.a: d = the IO thread executor. */
public final class a {
    public static final Executor d = ArchTaskExecutor.getIOThreadExecutor();

    private a() {
    }
}
