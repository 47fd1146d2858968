package n.b.t;

import io.reactivex.schedulers.Schedulers;

import n.b.i_2;

/**
 * Stand-in for RxJava 2's io.reactivex.schedulers.Schedulers under the obfuscated name n.b.t.a:
 * b_3 = io(), a_5 = computation().
 */
public final class a {
    public static final i_2 a_5 = new i_2(Schedulers.computation());

    public static final i_2 b_3 = new i_2(Schedulers.io());

    private a() {
    }
}
