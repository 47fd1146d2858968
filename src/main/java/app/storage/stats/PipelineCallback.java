/*
 * Declares no methods; NativePipeline passes itself as this type when building its processor.
 */
package app.storage.stats;

public interface PipelineCallback {
}
