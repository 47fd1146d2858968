package k.f;

import androidx.collection.ArrayMap;

/** Stand-in for androidx.collection.ArrayMap under its obfuscated name k.f.a. */
public class a<K, V> extends ArrayMap<K, V> {
}
