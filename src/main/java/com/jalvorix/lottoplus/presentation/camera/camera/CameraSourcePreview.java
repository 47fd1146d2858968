/*
 * Shows a camera preview on a SurfaceView that the constructor creates and adds, and gives that
 * surface and every other child the same box, sized from the preview size and centred vertically,
 * so an overlay lines up with the picture. startIfReady starts the camera only once three
 * conditions hold: a start was requested, the surface exists and cameraSource is set. A caller
 * sets cameraSource and startRequested and then calls startIfReady. If the surface is not there
 * yet, surfaceCreated makes the same call later.
 */
package com.jalvorix.lottoplus.presentation.camera.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

import app.ui.barcode.camera.CameraSource;
import l.g.b.e.y.AppUtils;

/**
 * Shows the camera preview on a SurfaceView under its children (the GraphicOverlay), all laid out
 * to the preview's aspect ratio. The camera starts once it is requested and the surface exists.
 */
public class CameraSourcePreview extends ViewGroup {

    public CameraSource cameraSource;
    public boolean startRequested;
    /**
     * Set and cleared only by the surface callbacks below, so it follows the holder's lifecycle.
     */
    private boolean surfaceAvailable;
    private final SurfaceView surfaceView;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceAvailable = true;
                try {
                    // A start requested before the surface existed is carried out here, as soon as
                    // the surface appears.
                    startIfReady();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Once this is cleared, later startIfReady calls do nothing until a new surface is
                // created.
                surfaceAvailable = false;
            }
        });
        // Added in the constructor, ahead of any child inflated from layout, so it is child 0 and
        // draws beneath the overlay.
        addView(surfaceView);
    }

    public void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable && cameraSource != null) {
            cameraSource.start(surfaceView.getHolder());
            cameraSource.graphicOverlay.setCameraInfo(cameraSource);
            cameraSource.graphicOverlay.clearGraphics();
            // Clearing the request means a surface recreated later does not restart the camera
            // unless a start is requested again.
            startRequested = false;
            // Lays the children out again so onLayout reads cameraSource.previewSize now that
            // start has run.
            requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        // Children take the full width and the height of the preview's ratio, centred vertically.
        int childHeight = height;
        l.g.b.c.e.o.a size = cameraSource != null ? cameraSource.previewSize : null;
        if (size != null) {
            // Multiplying before dividing keeps integer precision: with width 1000, a 4 and b 3,
            // portrait gives 1333 and landscape gives 750.
            childHeight = AppUtils.isPortrait(getContext()) ? width * size.a / size.b : width * size.b / size.a;
        }
        // Negative when the children are taller than the view: height 1200 and childHeight 1333
        // give -66, so the top and bottom are cropped evenly.
        int childTop = (height - childHeight) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, childTop, width, childTop + childHeight);
        }
    }
}
