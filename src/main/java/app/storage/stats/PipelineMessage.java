/*
 * Message holding metadata, two StreamSpec fields and a DetectorOptions, which, unlike the types
 * here that always report themselves initialized, caches an initialization result in
 * memoizedIsInitialized. dynamicMethod serves that cache through cases 0 and 1 alongside instance,
 * builder, default-instance and parser requests.
 */
package app.storage.stats;

import app.face.proto.DetectorOptions;
import app.face.proto.GeneratedMessageLite;
import app.face.proto.MessageLiteOrBuilder;
import app.face.proto.MetadataMessage;
import app.face.proto.Parser;
import app.face.proto.RawMessageInfo;
import app.face.proto.StreamSpec;

public final class PipelineMessage extends GeneratedMessageLite<PipelineMessage, PipelineMessage.Builder> implements MessageLiteOrBuilder {
    public MetadataMessage metadata;
    public StreamSpec zzor;
    public StreamSpec zzot;
    public DetectorOptions zzos;
    public int bitField;
    /**
     * Starts at 2, a value case 1 never stores, so it marks that nothing has been cached yet; case
     * 1 writes 0 for a null argument and 1 otherwise.
     */
    public byte memoizedIsInitialized = 2;
    
    public static final PipelineMessage DEFAULT_INSTANCE = new PipelineMessage();
    public static volatile Parser<PipelineMessage> PARSER;
    
    static {
        GeneratedMessageLite.defaultInstanceMap.put(PipelineMessage.class, DEFAULT_INSTANCE);
    }
    
    public PipelineMessage() {
    }
    
    @Override
    public final Object dynamicMethod(int kind, Object arg1, Object arg2) {
        // kind - 1 is the ordinal of the requested message operation
        switch (kind - 1) {
            case 0:
                // Boxes the cached byte to a Byte, so callers get 2 until case 1 has run.
                Object obj = this.memoizedIsInitialized;
                return obj;
            
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            
            case 2:
                // Only the StreamSpec and DetectorOptions fields appear here by name; metadata and
                // bitField are not named.
                Object[] fields = new Object[] {"", "", "zzor", "zzos", "zzot"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            
            case 3:
                return new PipelineMessage();
            
            case 4:
                return new Builder();
            
            case 5:
                return DEFAULT_INSTANCE;
            
            case 6:
                Parser<PipelineMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PipelineMessage.class) {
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
    
    public static final class Builder extends GeneratedMessageLite.Builder<PipelineMessage, Builder> implements MessageLiteOrBuilder {
        /**
         * Private, so a Builder is obtained only through case 4; it starts from DEFAULT_INSTANCE.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
