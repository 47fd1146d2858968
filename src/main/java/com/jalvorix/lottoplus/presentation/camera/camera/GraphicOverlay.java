package com.jalvorix.lottoplus.presentation.camera.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.ui.barcode.camera.CameraSource;
import l.g.b.e.y.AppUtils;

/**
 * A view which renders a series of custom graphics to be overlaid on top of an associated preview
 * (i.e., the camera preview). The creator can add graphics objects and clear them, triggering the
 * appropriate drawing and invalidation within the view.
 *
 * <p>Keeps scale factors from the camera's preview size to the view size.
 */
public class GraphicOverlay extends View {
    /**
     * Image size in display orientation. Zero until setCameraInfo is called.
     */
    public int imageWidth;
    public int imageHeight;
    /**
     * Guards the graphics list between threads that add or clear graphics and onDraw.
     */
    public final Object lock = new Object();
    /**
     * Recomputed on each draw. E.g. a view 1080 wide over an image 720 wide gives 1.5.
     */
    public float widthScaleFactor = 1.0f;
    public float heightScaleFactor = 1.0f;
    public final List<OverlayGraphic> graphics = new ArrayList<>();

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Base class for a custom graphics object to be rendered within the graphic overlay. Subclass
     * this and implement the {@link OverlayGraphic#draw(Canvas)} method to define the
     * graphics element. Add instances to the overlay using {@link GraphicOverlay#addGraphic}.
     */
    public static abstract class OverlayGraphic {

        public final GraphicOverlay overlay;
        public final Context context;

        public OverlayGraphic(GraphicOverlay overlay) {
            this.overlay = overlay;
            this.context = overlay.getContext();
        }

        /**
         * Draw the graphic on the supplied canvas.
         *
         * @param canvas drawing canvas
         */
        public abstract void draw(Canvas canvas);

    }

    /**
     * Removes all graphics from the overlay.
     */
    public void clearGraphics() {
        synchronized (lock) {
            graphics.clear();
        }
        // postInvalidate may be called off the UI thread. addGraphic does not invalidate, so its
        // callers must.
        postInvalidate();
    }

    /**
     * Adds a graphic to the overlay.
     */
    public void addGraphic(OverlayGraphic graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
    }

    /**
     * Sets the camera preview size, which informs how to transform image coordinates later.
     */
    public void setCameraInfo(CameraSource source) {
        l.g.b.c.e.o.a previewSize = source.previewSize;

        boolean isPortraitMode = AppUtils.isPortrait(getContext());
        if (isPortraitMode) {
            // Swap width and height sizes when in portrait
            imageWidth = previewSize.b;
            imageHeight = previewSize.a;
        } else {
            imageWidth = previewSize.a;
            imageHeight = previewSize.b;
        }
    }



    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Skipped while the size is unknown to avoid dividing by zero. The factors then keep their
        // previous values.
        if (imageWidth > 0 && imageHeight > 0) {
            widthScaleFactor = (float) getWidth() / (float) imageWidth;
            heightScaleFactor = (float) getHeight() / (float) imageHeight;
        }

        // Drawing under the lock prevents the list from changing mid-iteration.
        synchronized (lock) {
            for (OverlayGraphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
