/*
 * Measures as a square of its larger side and shifts drawing by half the added space so the text
 * stays centred.
 */
package ui;

import android.content.Context;
import android.graphics.Canvas;
import androidx.appcompat.widget.AppCompatTextView;


/**
 * Text view that measures itself as a square and centers its contents in it.
 *
 */
public class SquareTextView extends AppCompatTextView {
    public SquareTextView(final Context context) {
        super(context, null);
    }

    public int offsetY = 0;
    public int offsetX = 0;

    @Override
    public void draw(Canvas canvas) {
        // Integer division halves the offset, so an odd offset of 7 shifts by 3; offsets come from
        // the latest onMeasure.
        canvas.translate(offsetX / 2, offsetY / 2);
        super.draw(canvas);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        final int w = getMeasuredWidth();
        final int h = getMeasuredHeight();

        final int side = Math.max(w, h);
        // Example: w 100, h 60 gives side 100 and offsetY 40, so draw shifts down 20.
        if (w > h) {
            offsetY = (w - h);
            offsetX = 0;
        } else {
            offsetY = 0;
            offsetX = (h - w);
        }
        setMeasuredDimension(side, side);
    }
}
