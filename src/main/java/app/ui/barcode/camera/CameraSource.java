/*
 * Runs frames on two threads. The preview callback stores each frame in pendingFrame under
 * frameLock and wakes the frame thread, which takes the newest one and calls frameProcessor under
 * processorLock. start opens the camera and starts that thread; stop clears processingThread so
 * the thread exits, then releases the camera. A frame arriving before the last was taken replaces
 * it, so frames are dropped, never queued.
 */
package app.ui.barcode.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.jalvorix.lottoplus.presentation.camera.camera.GraphicOverlay;

import java.io.IOException;

/**
 * Opens the back camera, shows its preview on a surface and hands the latest NV21 preview frame
 * to frameProcessor on its own thread, under processorLock.
 */
public class CameraSource {

    /** Receives the camera frames: the seam between the device and the decoder. */
    public interface FrameProcessor {
        /**
         * Called only from the frame thread while processorLock is held, with the chosen preview
         * size and the rotation from openBackCamera.
         */
        void process(byte[] nv21, int width, int height, int rotation);

        /**
         * Called from release while holding processorLock, so it never overlaps a process call.
         */
        void stop();
    }

    public final GraphicOverlay graphicOverlay;
    public final Object processorLock = new Object();
    public FrameProcessor frameProcessor;
    public Camera camera;
    public l.g.b.c.e.o.a previewSize;

    /**
     * frameLock guards pendingFrame and processingThread; pendingFrame holds at most the newest
     * unread frame.
     */
    private final Object frameLock = new Object();
    private byte[] pendingFrame;
    private Thread processingThread;
    private int rotation;

    public CameraSource(GraphicOverlay graphicOverlay) {
        this.graphicOverlay = graphicOverlay;
    }

    public synchronized void start(SurfaceHolder surfaceHolder) throws IOException {
        // A second start while the camera is open does nothing, so one open camera has one frame
        // thread.
        if (camera != null) {
            return;
        }
        camera = openBackCamera();
        camera.setPreviewDisplay(surfaceHolder);
        camera.setPreviewCallback((data, c) -> {
            synchronized (frameLock) {
                pendingFrame = data;
                frameLock.notifyAll();
            }
        });
        camera.startPreview();
        // processingThread is assigned before the thread starts so the new thread, comparing
        // itself against it, does not exit at once.
        processingThread = new Thread(this::processFrames, "CameraSource");
        processingThread.start();
    }

    /** Stops the preview and the frame thread and releases the camera; start may be called again. */
    public synchronized void stop() {
        synchronized (frameLock) {
            // Clearing processingThread is the exit signal; notifyAll wakes a waiting frame thread
            // so it can see it no longer matches.
            processingThread = null;
            pendingFrame = null;
            frameLock.notifyAll();
        }
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    /**
     * Unlike stop, this is not synchronized on this, and it also clears the overlay and stops
     * frameProcessor after stop returns.
     */
    public void release() {
        graphicOverlay.clearGraphics();
        stop();
        synchronized (processorLock) {
            if (frameProcessor != null) {
                frameProcessor.stop();
            }
        }
    }

    private Camera openBackCamera() throws IOException {
        Camera.CameraInfo info = new Camera.CameraInfo();
        int cameraId = -1;
        // The loop ends at the first back-facing camera; cameraId stays -1 if none exists.
        for (int i = 0; i < Camera.getNumberOfCameras() && cameraId < 0; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
            }
        }
        if (cameraId < 0) {
            throw new IOException("No back camera");
        }
        Camera openedCamera = Camera.open(cameraId);

        // The supported preview size nearest to 1280x720.
        Camera.Parameters parameters = openedCamera.getParameters();
        Camera.Size best = null;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            // Distance is |width-1280| + |height-720|: 1280x960 scores 240 and 1920x1080 scores
            // 1000, so 1280x960 wins. On a tie the earlier size stays.
            if (best == null || Math.abs(size.width - 1280) + Math.abs(size.height - 720)
                    < Math.abs(best.width - 1280) + Math.abs(best.height - 720)) {
                best = size;
            }
        }
        previewSize = new l.g.b.c.e.o.a(best.width, best.height);
        parameters.setPreviewSize(best.width, best.height);
        parameters.setPreviewFormat(ImageFormat.NV21);
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        openedCamera.setParameters(parameters);

        // Rotation of the frames relative to the display, as for setDisplayOrientation.
        Context context = graphicOverlay.getContext();
        int displayRotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation();
        int degrees = displayRotation == Surface.ROTATION_90 ? 90
                : displayRotation == Surface.ROTATION_180 ? 180
                : displayRotation == Surface.ROTATION_270 ? 270 : 0;
        // Adding 360 keeps the value non-negative before the modulo: orientation 90 with display
        // 270 gives (90-270+360)%360 = 180.
        rotation = (info.orientation - degrees + 360) % 360;
        openedCamera.setDisplayOrientation(rotation);
        return openedCamera;
    }

    /** Runs on the frame thread until stop(): always takes the latest frame, dropping older ones. */
    private void processFrames() {
        Thread self = Thread.currentThread();
        while (true) {
            byte[] frame;
            synchronized (frameLock) {
                // Both conditions are rechecked after each wake, so a spurious wakeup just waits
                // again.
                while (processingThread == self && pendingFrame == null) {
                    try {
                        frameLock.wait();
                    } catch (InterruptedException e) {
                        // Interruption also ends the thread.
                        return;
                    }
                }
                // After stop then start, an old thread sees a different processingThread and
                // returns, so only the current thread takes frames.
                if (processingThread != self) {
                    return;
                }
                frame = pendingFrame;
                // Taking the frame empties the slot, so one frame is never processed twice.
                pendingFrame = null;
            }
            synchronized (processorLock) {
                // With no frameProcessor the frame is dropped.
                if (frameProcessor != null) {
                    frameProcessor.process(frame, previewSize.a, previewSize.b, rotation);
                }
            }
        }
    }
}
