/*
 * Constructor builds a text bubble: creates a BubbleDrawable, inflates the layout, finds the
 * RotationLayout and its text view, sets the bubble as background and applies the dark text style.
 */
package ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.maps.android.ui.RotationLayout;

import maps.IdRes;
import maps.LayoutRes;
import maps.StyleRes;

/**
 * Inflates a text bubble view with a bubble background.
 *
 */
public class BubbleView {

    public final Context context;
    public BubbleDrawable bubbleDrawable;
    public ViewGroup rootView;
    public RotationLayout rotationLayout;
    public View view;
    public TextView textView;

    public BubbleView(final Context context) {
        this.context = context;
        bubbleDrawable = new BubbleDrawable(context.getResources());

        // Inflated without a parent, so the root is not attached to any view.
        rootView = (ViewGroup) LayoutInflater.from(this.context).inflate(LayoutRes.amu_text_bubble, null);
        rotationLayout = (RotationLayout) rootView.getChildAt(0);
        textView = (TextView) rotationLayout.findViewById(IdRes.amu_text);
        view = textView;
        final BubbleDrawable bubble = bubbleDrawable;
        // -1 is the same int as Color.WHITE, the field's default, so the fill stays white.
        bubble.color = -1;
        setBubbleBackground(bubble);

        final Context ctx = this.context;
        final int amu_Bubble_TextAppearance_Dark = StyleRes.amu_Bubble_TextAppearance_Dark;
        final TextView text = textView;
        // findViewById can return null, so the style is applied only when the text view exists.
        if (text != null) {
            text.setTextAppearance(ctx, amu_Bubble_TextAppearance_Dark);
        }
    }

    public void setBubbleBackground(final Drawable drawable) {
        rootView.setBackgroundDrawable(drawable);
        if (drawable != null) {
            final Rect rect = new Rect();
            // The Rect starts at zero, so a drawable reporting no padding leaves all four sides at
            // 0; a null drawable also resets padding to 0.
            drawable.getPadding(rect);
            rootView.setPadding(rect.left, rect.top, rect.right, rect.bottom);
        } else {
            rootView.setPadding(0, 0, 0, 0);
        }
    }
}
