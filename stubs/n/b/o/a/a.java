package n.b.o.a;

import io.reactivex.android.schedulers.AndroidSchedulers;

import n.b.i_2;

/**
 * Stand-in for RxAndroid 2's io.reactivex.android.schedulers.AndroidSchedulers under the obfuscated
 * name n.b.o.a.a: a = mainThread().
 */
public final class a {
    public static i_2 a() {
        return new i_2(AndroidSchedulers.mainThread());
    }

    private a() {
    }
}
