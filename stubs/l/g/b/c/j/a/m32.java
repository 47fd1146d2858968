package l.g.b.c.j.a;

/**
 * Stand-in for Google Mobile Ads' internal AdLoader builder (m32): q4 sets the native-ad listener; Q1
 * (native ad options) and W0 (AdListener) take nothing more here; W1() builds, handing itself to the
 * AdLoader (l.g.b.c.a.c).
 */
public class m32 {
    public l3 nativeAdListener;

    public void q4(l3 nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    public void Q1(u0 nativeAdOptions) {
    }

    public void W0(h22 adListener) {
    }

    public m32 W1() {
        return this;
    }
}
