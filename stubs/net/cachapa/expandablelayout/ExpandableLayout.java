package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for ExpandableLayout (net.cachapa): a FrameLayout whose height is its content's height times
 * its expansion, 0 when collapsed and 1 when expanded. a(expand, animate) is setExpanded, animated over
 * 300 ms when asked. As in the library, it starts collapsed unless the layout sets the app attribute
 * el_expanded to true.
 */
public class ExpandableLayout extends FrameLayout {
    private float expansion;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int expandedAttr = getResources().getIdentifier("el_expanded", "attr", context.getPackageName());
        if (attrs != null && expandedAttr != 0) {
            TypedArray values = context.obtainStyledAttributes(attrs, new int[] {expandedAttr});
            expansion = values.getBoolean(0, false) ? 1f : 0f;
            values.recycle();
        }
    }

    public void a(boolean expand, boolean animate) {
        if (animator != null) {
            animator.cancel();
        }
        if (!animate) {
            setExpansion(expand ? 1f : 0f);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, expand ? 1f : 0f);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> setExpansion((float) animation.getAnimatedValue()));
        animator.start();
    }

    private void setExpansion(float expansion) {
        this.expansion = expansion;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
