package u.b.j;

import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

/**
 * Stand-in for jsoup's org.jsoup.select.Evaluator under the obfuscated name u.b.j.d; a =
 * Evaluator.AllElements (final in jsoup, so it hands on to one).
 */
public abstract class d extends Evaluator {
    public static final class a extends d {
        private final Evaluator real = new Evaluator.AllElements();

        @Override
        public boolean matches(Element root, Element element) {
            return real.matches(root, element);
        }
    }
}
