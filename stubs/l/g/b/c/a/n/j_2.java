package l.g.b.c.a.n;

/**
 * Stand-in for Google Mobile Ads' UnifiedNativeAd under the obfuscated name l.g.b.c.a.n.j_2: a()
 * advertiser, b() body, c() call to action, d() price, e() star rating, f() store. The nested b is
 * OnUnifiedNativeAdLoadedListener.
 */
public abstract class j_2 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Double e();

    public abstract String f();

    public interface b {
        void a(j_2 ad);
    }
}
