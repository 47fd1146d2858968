package l.g.b.c.j.a;

/**
 * Stand-in for Google Mobile Ads' internal fallback initialisation status (n52).
 */
public class n52 {
    public n52(m52 settingManager) {
    }
}
