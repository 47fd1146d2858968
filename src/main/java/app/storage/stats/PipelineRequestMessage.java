/*
 * Request message that NativePipeline reads and serializes to start a pipeline. It pairs input
 * with inputCase, which says what kind of value input holds, alongside a detection request, an
 * extra message, result info, a toggle and a debug flag. Static setters write a field plus its
 * presence bit, the Builder's setters build nested builders and hand the results to those setters,
 * and dynamicMethod serves the initialization cache, instances, builders and the parser.
 */
package app.storage.stats;

import app.face.proto.GeneratedMessageLite;
import app.face.proto.MessageLiteOrBuilder;
import app.face.proto.Parser;
import app.face.proto.RawMessageInfo;

public final class PipelineRequestMessage extends GeneratedMessageLite<PipelineRequestMessage, PipelineRequestMessage.Builder> implements MessageLiteOrBuilder {
    public ResultInfo resultInfo;
    public boolean debugMode;
    public int bitField;
    /**
     * Holds 2 until case 1 of dynamicMethod stores 0 or 1.
     */
    public byte memoizedIsInitialized = 2;
    public DetectionRequest detectionRequest;
    public ExtraMessage extraMessage;
    public ToggleState toggle;
    
    /**
     * Its type depends on inputCase; NativePipeline casts it to Boolean when inputCase is 5 or 6.
     */
    public Object input;
    public int inputCase = 0;
    
    public static final PipelineRequestMessage DEFAULT_INSTANCE = new PipelineRequestMessage();
    public static volatile Parser<PipelineRequestMessage> PARSER;
    
    static {
        GeneratedMessageLite.defaultInstanceMap.put(PipelineRequestMessage.class, DEFAULT_INSTANCE);
    }
    
    public PipelineRequestMessage() {
    }
    
    /**
     * value.getClass() throws on null before anything is written, leaving the instance unchanged;
     * bit 1 of bitField then marks the detection request as set.
     */
    public static void setDetectionRequest(PipelineRequestMessage instance, DetectionRequest value) {
        value.getClass();
        instance.detectionRequest = value;
        instance.bitField |= 1;
    }
    
    public static void setExtraMessage(PipelineRequestMessage instance, ExtraMessage value) {
        value.getClass();
        instance.extraMessage = value;
        // Uses bit 8, so after both static setters bitField holds 1 | 8 = 9.
        instance.bitField |= 8;
    }
    
    @Override
    public final Object dynamicMethod(int kind, Object arg1, Object arg2) {
        // kind - 1 is the ordinal of the requested message operation
        switch (kind - 1) {
            case 0:
                Object obj = this.memoizedIsInitialized;
                return obj;
            
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            
            case 2:
                Object[] fields = new Object[] {"", "", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            
            case 3:
                return new PipelineRequestMessage();
            
            case 4:
                return new Builder();
            
            case 5:
                return DEFAULT_INSTANCE;
            
            case 6:
                Parser<PipelineRequestMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PipelineRequestMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<PipelineRequestMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
        
        public final Builder setDetectionRequest(DetectionRequest.Builder builder) {
            // When isBuilt is set, copyOnWriteInternal runs before the write and the flag is
            // cleared, so repeated setter calls after one build copy only once.
            if (isBuilt) {
                copyOnWriteInternal();
                isBuilt = false;
            }
            // builder.build() is called at this point, so the stored nested message reflects the
            // nested builder's state now, not any later changes to it.
            PipelineRequestMessage.setDetectionRequest(instance, builder.build());
            return this;
        }
        
        public final Builder setExtraMessage(ExtraMessage.Builder builder) {
            if (isBuilt) {
                copyOnWriteInternal();
                isBuilt = false;
            }
            PipelineRequestMessage.setExtraMessage(instance, builder.build());
            return this;
        }
    }
}
