/*
 * Paints a mask shape, recolours it to the fill colour, then paints a shadow on top; bounds
 * changes go to both inner drawables and padding comes from the mask.
 */
package ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import maps.DrawableRes;

/**
 * Draws a marker bubble.
 *
 */
public class BubbleDrawable extends Drawable {
    public final Drawable shadowDrawable;
    public final Drawable maskDrawable;
    public int color = Color.WHITE;

    public BubbleDrawable(Resources res) {
        maskDrawable = res.getDrawable(DrawableRes.amu_bubble_mask);
        shadowDrawable = res.getDrawable(DrawableRes.amu_bubble_shadow);
    }

    @Override
    public void draw(Canvas canvas) {
        maskDrawable.draw(canvas);
        // SRC_IN keeps each already-painted pixel's alpha but replaces its colour, turning the
        // mask into the fill; the shadow is drawn afterwards so it stays untinted.
        canvas.drawColor(color, PorterDuff.Mode.SRC_IN);
        shadowDrawable.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and colour filters are unsupported; any call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setBounds(Rect bounds) {
        maskDrawable.setBounds(bounds);
        shadowDrawable.setBounds(bounds);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        maskDrawable.setBounds(left, top, right, bottom);
        shadowDrawable.setBounds(left, top, right, bottom);
    }

    @Override
    public boolean getPadding(Rect padding) {
        // BubbleView copies this padding onto its root view so content sits inside the bubble.
        return maskDrawable.getPadding(padding);
    }
}
