package n.b;

import io.reactivex.Scheduler;

/** Stand-in for RxJava 2's io.reactivex.Scheduler under the obfuscated name n.b.i_2: hands on to a real scheduler. */
public class i_2 extends Scheduler {
    private final Scheduler real;

    public i_2(Scheduler real) {
        this.real = real;
    }

    @Override
    public Worker createWorker() {
        return real.createWorker();
    }
}
