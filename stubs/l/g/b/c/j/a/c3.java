package l.g.b.c.j.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import l.g.b.c.a.n.j_2;

/**
 * Stand-in for Google Mobile Ads' internal UnifiedNativeAd implementation (c3): a plain placeholder ad
 * whose only asset is the headline "Test Ad". Field a is its delegate (destroy(), e() the headline), field
 * c the icon image (none here).
 */
public class c3 extends j_2 {
    public final Delegate a = new Delegate();
    public Image c;

    public static class Delegate {
        public void destroy() throws RemoteException {
        }

        public String e() throws RemoteException {
            return "Test Ad";
        }
    }

    public static class Image {
        public Drawable b;
    }

    @Override
    public String a() {
        return null;
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public String d() {
        return null;
    }

    @Override
    public Double e() {
        return null;
    }

    @Override
    public String f() {
        return null;
    }
}
