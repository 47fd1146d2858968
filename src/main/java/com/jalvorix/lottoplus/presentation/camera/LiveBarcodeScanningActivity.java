/*
 * Runs a camera barcode scan and returns the value to its caller. onCreate builds the views, a
 * CameraSource that draws on the overlay, and a WorkflowModel whose state and detected-barcode
 * values this activity observes. onResume installs a new BarcodeProcessor and moves the model to
 * DETECTING. State changes start or stop the preview and update the prompt chip. A non-null
 * detected barcode ends the activity with RESULT_OK and EXTRA_CONTENT. The model's isCameraLive
 * flag keeps the preview from being started or stopped twice.
 */
package com.jalvorix.lottoplus.presentation.camera;

import android.Manifest;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.presentation.camera.camera.CameraSourcePreview;
import com.jalvorix.lottoplus.presentation.camera.camera.GraphicOverlay;

import java.io.IOException;

import l.g.b.c.e.p.s_2;

import app.ui.barcode.BarcodeProcessor;
import app.ui.barcode.camera.CameraSource;
import app.ui.barcode.camera.WorkflowModel;
import app.ui.base.BasePermissionActivity;
import timber.log.Timber;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

/**
 * Scans barcodes from the camera preview and returns the first detected value as
 * {@link #EXTRA_CONTENT}.
 */
public class LiveBarcodeScanningActivity extends BasePermissionActivity implements View.OnClickListener {

    public static final String EXTRA_CONTENT = "EXTRA_CONTENT";

    public View flashButton;
    public CameraSourcePreview cameraPreview;
    public GraphicOverlay graphicOverlay;
    public Chip bottomPromptChip;
    public AnimatorSet promptAnimator;
    public WorkflowModel workflowModel;
    /**
     * Last state applied by onWorkflowStateChanged; onResume and onPause reset it to NOT_STARTED.
     */
    public WorkflowModel.WorkflowState workflowState;

    /**
     * Released and nulled in onDestroy, and also when starting the preview fails, after which
     * startCameraPreview does nothing.
     */
    public CameraSource cameraSource;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_live_barcode);

        cameraPreview = (CameraSourcePreview) findViewById(R.id.camera_preview);
        graphicOverlay = (GraphicOverlay) findViewById(R.id.camera_preview_graphic_overlay);
        graphicOverlay.setOnClickListener(this);
        cameraSource = new CameraSource(graphicOverlay);

        bottomPromptChip = (Chip) findViewById(R.id.bottom_prompt_chip);
        promptAnimator =
                (AnimatorSet)
                        AnimatorInflater.loadAnimator(
                                this, R.animator.bottom_prompt_chip_enter);
        promptAnimator.setTarget(bottomPromptChip);

        findViewById(R.id.close_button).setOnClickListener(this);
        flashButton = findViewById(R.id.flash_button);
        flashButton.setOnClickListener(this);
        setUpWorkflowModel();

        // A refused camera permission closes the scanner without setting a result.
        cameraCallback = hasPermission -> {
            if (!hasPermission)
                finish();
        };

        // When permission is missing, only the request is made here; the processor setup in
        // onResume runs only once the permission is held.
        if (!hasCameraPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        if (hasCameraPermission()) {
            Timber.d("startScan");
            // Cleared so that startCameraPreview, reached once the DETECTING state arrives at
            // onWorkflowStateChanged, does not return early.
            workflowModel.isCameraLive = false;
            workflowState = WorkflowModel.WorkflowState.NOT_STARTED;
            BarcodeProcessor barcodeProcessor = new BarcodeProcessor(graphicOverlay, workflowModel);
            cameraSource.graphicOverlay.clearGraphics();
            // Replaces the current frame processor, stopping the previous one
            synchronized (cameraSource.processorLock) {
                if (cameraSource.frameProcessor != null) {
                    ((BarcodeProcessor) cameraSource.frameProcessor).stop();
                }
                cameraSource.frameProcessor = barcodeProcessor;
            }
            workflowModel.setWorkflowState(WorkflowModel.WorkflowState.DETECTING);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The preview is stopped on every pause; onResume installs a new processor and sets
        // DETECTING again.
        workflowState = WorkflowModel.WorkflowState.NOT_STARTED;
        stopCameraPreview();
    }

    private void setUpWorkflowModel() {
        workflowModel = new ViewModelProvider(LiveBarcodeScanningActivity.this).get(WorkflowModel.class);

        // Observes the workflow state changes, if happens, update the overlay view indicators and
        // camera preview state.
        workflowModel.workflowState.observe(this, this::onWorkflowStateChanged);

        workflowModel.detectedBarcode.observe(this, this::onBarcodeDetected);
    }

    public void onWorkflowStateChanged(WorkflowModel.WorkflowState workflowState) {
        // Returns early for a null state or when s_2.M holds for the stored and new state;
        // otherwise the new state is stored and applied.
        if (workflowState == null || s_2.M(this.workflowState, workflowState)) {
            return;
        }
        this.workflowState = workflowState;
        Timber.d("Current workflow state: " + this.workflowState.name());

        // Read before the switch so the entry animation plays only on a change from GONE to
        // VISIBLE: SEARCHED then DETECTING plays it, DETECTING then CONFIRMING does not.
        boolean wasPromptChipGone = (bottomPromptChip.getVisibility() == View.GONE);

        // DETECTING and CONFIRMING keep the preview running; SEARCHING, DETECTED and SEARCHED stop
        // it; any other state only hides the chip.
        switch (workflowState) {
            case DETECTING:
                bottomPromptChip.setVisibility(View.VISIBLE);
                bottomPromptChip.setText(R.string.camera_prompt_guide);
                startCameraPreview();
                break;
            case CONFIRMING:
                bottomPromptChip.setVisibility(View.VISIBLE);
                bottomPromptChip.setText(R.string.camera_prompt_move_camera_closer);
                startCameraPreview();
                break;
            case SEARCHING:
                bottomPromptChip.setVisibility(View.VISIBLE);
                bottomPromptChip.setText(R.string.camera_prompt_searching);
                stopCameraPreview();
                break;
            case DETECTED:
            case SEARCHED:
                bottomPromptChip.setVisibility(View.GONE);
                stopCameraPreview();
                break;
            default:
                bottomPromptChip.setVisibility(View.GONE);
                break;
        }

        boolean shouldPlayPromptChipEnteringAnimation =
                wasPromptChipGone && (bottomPromptChip.getVisibility() == View.VISIBLE);
        // Skipped while the animator is already running, so an entry animation in progress is not
        // restarted.
        if (shouldPlayPromptChipEnteringAnimation && !promptAnimator.isRunning()) {
            promptAnimator.start();
        }
    }

    /**
     * A null value is ignored; otherwise setResult comes before finish, so the caller's
     * onActivityResult receives RESULT_OK with the text.
     */
    public void onBarcodeDetected(l.g.d.w.b.c.a detectedBarcode) {
        if (detectedBarcode != null) {
            Timber.d(detectedBarcode.a_5.b());
            Intent intent = new Intent();
            intent.putExtra(EXTRA_CONTENT, detectedBarcode.a_5.b());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public final void startCameraPreview() {
        // Does nothing when the preview is already marked live or the camera source has been
        // released.
        if (!workflowModel.isCameraLive && cameraSource != null) {

            try {
                // The flag is set before starting so a repeated call returns early; trackedItems
                // is emptied on each new start.
                workflowModel.isCameraLive = true;
                workflowModel.trackedItems.clear();
                cameraPreview.cameraSource = cameraSource;
                cameraPreview.startRequested = true;
                cameraPreview.startIfReady();
            } catch (IOException e) {
                e.printStackTrace();
                cameraSource.release();
                cameraSource = null;
            }

        }
    }

    public final void stopCameraPreview() {
        // Acts only while the preview is marked live, so a second stop does nothing; the flash
        // button is also shown as off.
        if (workflowModel.isCameraLive) {
            workflowModel.isCameraLive = false;
            flashButton.setSelected(false);
            CameraSource previewSource = cameraPreview.cameraSource;
            if (previewSource != null) {
                previewSource.stop();
                // Clearing both the source and startRequested means startCameraPreview must set
                // both again before the next startIfReady.
                cameraPreview.cameraSource = null;
                cameraPreview.startRequested = false;
            }
        }
    }

    @Override
    public void onClick(View view) {

        int viewId = view.getId();
        if (viewId == R.id.close_button) {
            onBackPressed();
        } else if (viewId == R.id.flash_button) {
            // The button's selected state stands for the current flash mode. It changes only after
            // setParameters succeeds; any exception is printed and leaves the state unchanged.
            if (flashButton.isSelected()) {
                try {
                    Camera.Parameters parameters = cameraSource.camera.getParameters();
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    cameraSource.camera.setParameters(parameters);
                    flashButton.setSelected(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    Camera.Parameters parameters = cameraSource.camera.getParameters();
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    cameraSource.camera.setParameters(parameters);
                    flashButton.setSelected(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
