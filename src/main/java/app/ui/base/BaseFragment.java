/*
 * Shared view setup for fragments. Each time a view is created, it switches the host activity's
 * status bar: StoreMapFragment gets a dark style and every other fragment gets a light style. It
 * then logs an analytics event that names the concrete fragment class. The activity's
 * statusBarLight flag records the current style, so window flags change only when the style flips
 * between the two kinds of fragment. It also offers a bottom slide transition that shows or hides
 * a view, and a static loader that takes either a local file path or a string passed to a request
 * built from the l.c.a classes.
 */
package app.ui.base;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.presentation.stores.StoreMapFragment;


import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import l.c.a.h;
import l.c.a.i_2;
import l.c.a.q.h.e;
import l.c.a.s.j_2;
import l.g.b.e.y.AppUtils;

public class BaseFragment extends Fragment {

    /**
     * Slides target in from, or out toward, the bottom edge over 500 ms; it does not fade.
     * beginDelayedTransition must run before the visibility change so the transition sees both
     * states. Only target is animated.
     */
    public void fadeVisibility(ViewGroup parent, View target, boolean enable) {
        Transition transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(500L);
        transition.addTarget(target);
        TransitionManager.beginDelayedTransition(parent, transition);
        target.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /**
     * Subclasses such as GameDetailFragment call this for its side effects and then build their
     * own view. The cast requires the host to be a BasePermissionActivity; any other host throws
     * ClassCastException.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //set status bar style
        BasePermissionActivity activity = (BasePermissionActivity) getActivity();
        // StoreMapFragment gets the dark style with content laid out behind the status bar.
        // Clearing statusBarLight lets the next fragment of another kind restore the light style.
        if (this instanceof StoreMapFragment) {
            if (activity.statusBarLight) {
                activity.setDarkStatusBar();
                activity.statusBarLight = false;
            }
        } else {
            // statusBarLight starts true, so this branch runs only after a StoreMapFragment has
            // set the dark style.
            if (!activity.statusBarLight) {
                activity = (BasePermissionActivity) getActivity();
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                //ui visibility
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                } else {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
                //set color
                activity.getWindow().setStatusBarColor(activity.getColor(R.color.statusBarLightBgColor));
                activity.statusBarLight = true;
            }
        }

        //log analytics
        HashMap<String, Object> params = new HashMap<>();
        // getCanonicalName reports the runtime subclass, for example
        // app.ui.game.GameDetailFragment. It returns null for anonymous or local classes.
        params.put("value", getClass().getCanonicalName());
        AppUtils.logEvent(getContext(), "action_activity_launch", params);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * A null or empty string does nothing. A string starting with "android" is treated as a local
     * file path and set on the view directly as a file URI. Any other string goes through the
     * request below, which picks a transformation from the view's scale type and a target from the
     * builder's class.
     */
    public static void loadImage(ImageView imageView, String str) {
        if (!TextUtils.isEmpty(str)) {
            if (str.startsWith("android")) {
                Uri imageUri = Uri.fromFile(new File(str));
                imageView.setImageURI(imageUri);
            } else {
                i_2 requestManager = l.c.a.b.d(imageView.getContext());
                h requestBuilder = new h(requestManager.e_3, requestManager, Drawable.class, requestManager.f);
                requestBuilder.J = str;
                requestBuilder.M = true;
                j_2.a();
                Objects.requireNonNull(imageView, "Argument must not be null");

                // apply a transformation that fits the view's scale type
                l.c.a.q.a options = requestBuilder;
                // If this condition fails, or the scale type is not one of the listed cases (for
                // example MATRIX), options stays the builder itself. CENTER_INSIDE and FIT_XY pass
                // the same pair of arguments, and the three FIT_ variants share another pair. Only
                // CENTER_CROP leaves C unset.
                if (!l.c.a.q.a.f(requestBuilder.e_3, 2048) && requestBuilder.r && imageView.getScaleType() != null) {
                    switch (imageView.getScaleType()) {
                        case CENTER_CROP:
                            options = requestBuilder.c_4().h(l.c.a.m.p.c.l_2.c, new l.c.a.m.p.c.i_2());
                            break;
                        case CENTER_INSIDE:
                            options = requestBuilder.c_4().h(l.c.a.m.p.c.l_2.b, new l.c.a.m.p.c.j_2());
                            options.C = true;
                            break;
                        case FIT_CENTER:
                        case FIT_START:
                        case FIT_END:
                            options = requestBuilder.c_4().h(l.c.a.m.p.c.l_2.a, new l.c.a.m.p.c.q_2());
                            options.C = true;
                            break;
                        case FIT_XY:
                            options = requestBuilder.c_4().h(l.c.a.m.p.c.l_2.b, new l.c.a.m.p.c.j_2());
                            options.C = true;
                            break;
                        default:
                            break;
                    }
                }

                // Exactly Bitmap gets one target wrapper around the view, and any Drawable subtype
                // gets the other. Any other class throws IllegalArgumentException before v is
                // called.
                Class<?> transcodeClass = requestBuilder.G;
                e target;
                if (Bitmap.class.equals(transcodeClass)) {
                    target = new l.c.a.q.h.b(imageView);
                } else {
                    if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                        throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                                + ", try .as*(Class).transcode(ResourceTranscoder)");
                    }
                    target = new l.c.a.q.h.d(imageView);
                }
                requestBuilder.v(target, null, options, l.c.a.s.e.a);
            }
        }
    }
}
