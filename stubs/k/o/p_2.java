package k.o;

import androidx.lifecycle.Observer;

/** Stand-in for androidx.lifecycle.Observer under its obfuscated name k.o.p_2. */
public interface p_2<T> extends Observer<T> {
}
