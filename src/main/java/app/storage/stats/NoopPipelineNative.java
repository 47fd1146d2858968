/*
 * FrameProcessorNative that does no work: every setup call returns the handle 1, start and stop
 * report success, and both process methods ignore their inputs and return the serialized default
 * PipelineResult. NativePipeline uses it when inputCase is 5 with a true input.
 */
package app.storage.stats;

import android.graphics.Bitmap;

public final class NoopPipelineNative implements FrameProcessorNative {
    /**
     * The callback is accepted to match how NativePipeline constructs processors, but it is not
     * stored.
     */
    public NoopPipelineNative(PipelineCallback callback) {
    }

    @Override
    public final long initializeFrameManager() {
        return 1;
    }

    @Override
    public final long initializeFrameBufferReleaseCallback(long frameManager) {
        return 1;
    }

    @Override
    public final long initializeResultsCallback() {
        return 1;
    }

    @Override
    public final long initialize(byte[] pipelineConfig, long frameBufferReleaseCallback, long resultsCallback) {
        return 1;
    }

    @Override
    public final boolean start(long context) {
        return true;
    }

    @Override
    public final boolean stop(long context) {
        return true;
    }

    @Override
    public final byte[] process(long context, long timestamp, long inputStream, byte[] inputFormat, int width, int height, int rowStride, int rotation) {
        return PipelineResult.DEFAULT_INSTANCE.toByteArray();
    }

    @Override
    public final byte[] processBitmap(long context, Bitmap bitmap, long timestamp, int width, int height, int rowStride, int rotation) {
        return PipelineResult.DEFAULT_INSTANCE.toByteArray();
    }
}
