package k.o;

import androidx.lifecycle.MutableLiveData;

/** Stand-in for MutableLiveData under its obfuscated name k.o.o_2. */
public class o_2<T> extends MutableLiveData<T> {

    public o_2() {
        super();
    }

    public o_2(T value) {
        super(value);
    }
}
