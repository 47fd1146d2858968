package l.g.e.a.j;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import maps.IdRes;
import ui.BubbleView;

/**
 * Stand-in for android-maps-utils' IconGenerator under its obfuscated name l.g.e.a.j.b, built on
 * the first commit's ui.BubbleView, which already does its construction (the amu_text_bubble layout
 * and the bubble background). a(view) is setContentView, b(text) makeIcon.
 */
public class b extends BubbleView {
    public b(Context context) {
        super(context);
    }

    /** setContentView: the content's view with the id amu_text becomes the text view. */
    public void a(View contentView) {
        rotationLayout.removeAllViews();
        rotationLayout.addView(contentView);
        view = contentView;
        View text = rotationLayout.findViewById(IdRes.amu_text);
        textView = text instanceof TextView ? (TextView) text : null;
    }

    /** makeIcon: the bubble with the text, drawn at its measured size. */
    public Bitmap b(String text) {
        if (textView != null) {
            textView.setText(text);
        }
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        rootView.measure(unspecified, unspecified);
        rootView.layout(0, 0, rootView.getMeasuredWidth(), rootView.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(rootView.getMeasuredWidth(), rootView.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        rootView.draw(new Canvas(bitmap));
        return bitmap;
    }
}
