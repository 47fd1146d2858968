/*
 * Sets up a frame-processing pipeline from a PipelineRequestMessage: the constructor picks a
 * FrameProcessorNative, then asks it in turn for a frame manager, a buffer-release callback, a
 * results callback and finally a context, storing each returned handle. The instance passes itself
 * to the processor as both PipelineCallback and ResultsCallback, and logResult writes received
 * results to the log at INFO level.
 */
package app.storage.stats;

import android.util.Log;

import com.google.android.libraries.vision.visionkit.pipeline.NativePipelineImpl;

import app.face.proto.ExtensionRegistryLite;
import app.face.proto.VisionLogger;

public final class NativePipeline implements PipelineCallback, ResultsCallback {
    public final ExtensionRegistryLite extensionRegistry;
    
    public final FrameProcessorNative frameProcessorNative;
    
    public final ResultQueue<PendingResult> pipelineResults;
    
    public long frameManagerHandle;
    public long releaseCallbackHandle;
    public long resultsCallbackHandle;
    public long contextHandle;
    
    public NativePipeline(PipelineRequestMessage requestMessage, String str) {
        FrameProcessorNative processor;
        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        this.pipelineResults = new ResultQueue<>();
        // The && short-circuits, so input is cast to Boolean only when inputCase is 5; a true
        // value there selects the do-nothing processor, which makes every handle below equal 1.
        boolean noop = requestMessage.inputCase == 5 && ((Boolean) requestMessage.input).booleanValue();
        if (noop) {
            processor = new NoopPipelineNative(this);
        } else {
            // Only input case 6 set to true builds the pipeline without the given name
            boolean javaMode = requestMessage.inputCase == 6 && ((Boolean) requestMessage.input).booleanValue();
            if (javaMode) {
                processor = new NativePipelineImpl(this, this, registry);
            } else {
                processor = new NativePipelineImpl(str, this, this, registry);
            }
        }
        this.frameProcessorNative = processor;
        this.extensionRegistry = registry;
        FrameProcessorNative processorNative = this.frameProcessorNative;
        long initializeFrameManager = processor.initializeFrameManager();
        this.frameManagerHandle = initializeFrameManager;
        // Order matters: the release callback is created from the frame manager handle, and
        // initialize at the end needs both callback handles plus the serialized request.
        long frameBufferReleaseCallback = processorNative.initializeFrameBufferReleaseCallback(initializeFrameManager);
        this.releaseCallbackHandle = frameBufferReleaseCallback;
        this.resultsCallbackHandle = this.frameProcessorNative.initializeResultsCallback();
        this.contextHandle = this.frameProcessorNative.initialize(requestMessage.toByteArray(), frameBufferReleaseCallback, this.resultsCallbackHandle);
    }
    
    public final void logResult(PipelineResult result) {
        VisionLogger logger = VisionLogger.DEFAULT;
        // The message is built before the level check, so String.valueOf runs on every call; a
        // null result prints as null.
        String message = "Pipeline received results: " + String.valueOf(result);
        Object[] args = new Object[0];
        if (logger.isLoggable(Log.INFO)) {
            Log.i(logger.tag, VisionLogger.format(this, message, args));
        }
    }
}
