package k.u.d;

import java.util.LinkedHashSet;

/**
 * Stand-in for recyclerview-selection's Selection (not served) under its obfuscated name k.u.d.x:
 * the selected keys in selection order.
 */
public class x<K> extends LinkedHashSet<K> {
}
