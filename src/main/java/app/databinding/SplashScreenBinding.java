/*
 * Binds the splash layout: a root RelativeLayout plus the app name image, the loading layout and
 * the Lottie animation. The constructor collects four views, keeps the root here, marks flag 2
 * pending and requests a rebind. executeBindings only clears the flags, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;


import com.airbnb.lottie.LottieAnimationView;
import com.jalvorix.lottoplus.R;
import androidx.databinding.DataBindingComponent;

public class SplashScreenBinding extends SplashLoadingBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long pendingFlags;
    public final RelativeLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.pendingFlags != 0) ? true : false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    static {
        // Slots 1 to 3 must agree with the constructor's casts; slot 0 is the root.
        viewIds.put(R.id.appName, 1);
        viewIds.put(R.id.loadingLayout, 2);
        viewIds.put(R.id.loading, 3);
    }

    public SplashScreenBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, viewIds));
    }

    private SplashScreenBinding(Object obj, View view, Object[] objArr) {
        // Slot 3 holds the animation and slot 2 the layout, so they are passed out of slot order.
        super(obj, view, 0, (ImageView) objArr[1], (LottieAnimationView) objArr[3], (LinearLayout) objArr[2]);
        this.pendingFlags = -1;
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
