/*
 * Abstract binding base that stores the root layout, the floating action button and the ViewPager
 * as final fields, which PagerSeekBinding supplies from its mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class PagerFabBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final FloatingActionButton seekButton;
    public final ViewPager viewPager;

    public PagerFabBinding(Object obj, View view, int i, RelativeLayout relativeLayout, FloatingActionButton floatingActionButton, ViewPager viewPager2) {
        super(obj, view, i);
        this.rootLayout = relativeLayout;
        this.seekButton = floatingActionButton;
        this.viewPager = viewPager2;
    }
}
