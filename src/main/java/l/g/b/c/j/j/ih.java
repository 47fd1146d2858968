/*
 * Declares a raw List subtype that adds four methods; no behaviour lives here.
 */
package l.g.b.c.j.j;

import java.util.List;

public interface ih extends List {
    void G(jf bytes);

    Object k(int position);

    ih k0();

    List<?> u0();
}
