package l.f.a.a.m;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's ColorTemplate under the obfuscated name l.f.a.a.m.a: a(int[]) is
 * createColors.
 */
public class a {
    public static List<Integer> a(int[] colors) {
        List<Integer> list = new ArrayList<>();
        for (int color : colors) {
            list.add(color);
        }
        return list;
    }
}
