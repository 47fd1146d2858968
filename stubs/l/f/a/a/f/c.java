package l.f.a.a.f;

/**
 * Stand-in for MPAndroidChart's ValueFormatter under the obfuscated name l.f.a.a.f.c: b(value, entry) is
 * getBarStackedLabel, the label of one stack segment.
 */
public class c {
    public String b(float value, l.f.a.a.e.c entry) {
        return String.valueOf(value);
    }
}
