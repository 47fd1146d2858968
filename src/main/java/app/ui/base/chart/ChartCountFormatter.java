/*
 * Labels a positive value as its truncated integer plus a suffix, so 3.9 gives "3명". Zero or less
 * gives an empty label.
 */
package app.ui.base.chart;

import l.f.a.a.f.c;

public class ChartCountFormatter extends c {

    @Override
    public String b(float value, l.f.a.a.e.c axis) {
        if (value > 0) {
            return (String.valueOf((int) value) + "명");
        }
        return "";
    }
}
