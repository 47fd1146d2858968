/*
 * Feeds synthetic NV21 camera frames through BarcodeProcessor into a fresh WorkflowModel and
 * checks what the model holds once the main looper has drained. frame builds the picture, push
 * runs one frame with the model in DETECTING and idles the looper, and each test then reads
 * detectedBarcode and workflowState.
 */
package app.ui.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jalvorix.lottoplus.presentation.camera.camera.GraphicOverlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.ui.barcode.camera.WorkflowModel;

@RunWith(RobolectricTestRunner.class)
public class BarcodeProcessorTest {
    private static final int WIDTH = 640;
    private static final int HEIGHT = 480;
    private static final String URL = "http://m.dhlottery.co.kr/?v=1234q010203040506q070809101112";

    /** A white NV21 frame (grey chroma), with the QR code of text drawn in the middle if given. */
    private static byte[] frame(String text) throws Exception {
        // NV21 is a full luma plane followed by chroma at half as many bytes, so 640 x 480 needs
        // 307200 luma bytes plus 153600 chroma bytes, 460800 in all.
        byte[] nv21 = new byte[WIDTH * HEIGHT * 3 / 2];
        Arrays.fill(nv21, 0, WIDTH * HEIGHT, (byte) 255);
        // Neutral chroma leaves the frame colourless, so only the luma plane written below carries
        // the QR modules.
        Arrays.fill(nv21, WIDTH * HEIGHT, nv21.length, (byte) 128);
        if (text != null) {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            // Centres the matrix: for a 300-wide code, left = (640 - 300) / 2 = 170 and top = (480
            // - 300) / 2 = 90, which keeps every module inside the frame.
            int left = (WIDTH - matrix.getWidth()) / 2;
            int top = (HEIGHT - matrix.getHeight()) / 2;
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    if (matrix.get(x, y)) {
                        // A dark module becomes luma 0 on the white ground; its offset in the luma
                        // plane is the row times the frame width plus the column.
                        nv21[(top + y) * WIDTH + left + x] = 0;
                    }
                }
            }
        }
        return nv21;
    }

    private static WorkflowModel push(byte[] nv21) {
        Application app = RuntimeEnvironment.getApplication();
        WorkflowModel model = new WorkflowModel(app);
        // Starting in DETECTING gives the blank-frame test a state to see stay put and the QR test
        // one to see move to DETECTED.
        model.setWorkflowState(WorkflowModel.WorkflowState.DETECTING);
        new BarcodeProcessor(new GraphicOverlay(app, null), model).process(nv21, WIDTH, HEIGHT, 90);
        // Runs what was posted to the main looper, so anything the processor posts is set before
        // the assertions read it.
        shadowOf(Looper.getMainLooper()).idle();
        return model;
    }

    @Test
    public void qrFrameReachesDetectedBarcode() throws Exception {
        WorkflowModel model = push(frame(URL));
        // The encoded text has to come back unchanged from the detected barcode's value.
        assertEquals(URL, model.detectedBarcode.getValue().a_5.b());
        assertEquals(WorkflowModel.WorkflowState.DETECTED, model.workflowState.getValue());
    }

    @Test
    public void blankFrameDetectsNothing() throws Exception {
        WorkflowModel model = push(frame(null));
        assertNull(model.detectedBarcode.getValue());
        // With no code in the frame nothing is published, and the state stays where push set it.
        assertEquals(WorkflowModel.WorkflowState.DETECTING, model.workflowState.getValue());
    }
}
