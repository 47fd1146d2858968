package app.ui.barcode;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jalvorix.lottoplus.presentation.camera.camera.GraphicOverlay;

import app.ui.barcode.camera.CameraSource;
import app.ui.barcode.camera.WorkflowModel;

/**
 * Decodes QR codes in camera frames with ZXing. The first hit sets DETECTED and posts the barcode
 * to the workflow model; after that, or after stop(), frames are ignored.
 */
public class BarcodeProcessor implements CameraSource.FrameProcessor {

    private final WorkflowModel workflowModel;
    private final QRCodeReader reader = new QRCodeReader();
    private volatile boolean stopped;

    public BarcodeProcessor(GraphicOverlay graphicOverlay, WorkflowModel workflowModel) {
        this.workflowModel = workflowModel;
    }

    @Override
    public void process(byte[] nv21, int width, int height, int rotation) {
        if (stopped) {
            return;
        }
        // The Y plane at the start of an NV21 frame is the luminance ZXing reads; QR codes decode
        // in any orientation, so the rotation is not needed.
        PlanarYUVLuminanceSource source =
                new PlanarYUVLuminanceSource(nv21, width, height, 0, 0, width, height, false);
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            stopped = true;
            workflowModel.setWorkflowState(WorkflowModel.WorkflowState.DETECTED);
            workflowModel.detectedBarcode.postValue(new l.g.d.w.b.c.a(result.getText()));
        } catch (ReaderException e) {
            // No QR code in this frame: the model stays DETECTING.
        } finally {
            reader.reset();
        }
    }

    @Override
    public void stop() {
        stopped = true;
    }
}
