package u.b.h;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Element;

/**
 * Stand-in for jsoup's org.jsoup.nodes.Element (and Document) under the obfuscated name u.b.h.i_2:
 * wraps a real element; R = select, S = text, v = html. of wraps a list of real elements.
 */
public class i_2 {
    public final Element real;

    public i_2(Element real) {
        this.real = real;
    }

    public static ArrayList<i_2> of(List<? extends Element> elements) {
        ArrayList<i_2> list = new ArrayList<>(elements.size());
        for (Element element : elements) {
            list.add(new i_2(element));
        }
        return list;
    }

    public ArrayList<i_2> R(String cssQuery) {
        return of(real.select(cssQuery));
    }

    public String S() {
        return real.text();
    }

    public String v() {
        return real.html();
    }
}
