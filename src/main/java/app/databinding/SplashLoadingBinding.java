/*
 * Abstract binding base holding the app name image, the Lottie loading animation and its enclosing
 * layout as final fields, which SplashScreenBinding fills from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;


import com.airbnb.lottie.LottieAnimationView;

public abstract class SplashLoadingBinding extends ViewDataBinding {
    public final ImageView appName;
    public final LottieAnimationView loadingAnimation;
    public final LinearLayout loadingLayout;

    public SplashLoadingBinding(Object obj, View view, int i, ImageView imageView, LottieAnimationView lottieAnimationView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.appName = imageView;
        this.loadingAnimation = lottieAnimationView;
        this.loadingLayout = linearLayout;
    }
}
