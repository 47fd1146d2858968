/*
 * Result message holding a finished flag, a DetailsMessage and a nested PipelineMessage, with
 * presence in bitField and an initialization cache in memoizedIsInitialized. dynamicMethod answers
 * the cache read and write in cases 0 and 1 and otherwise creates instances and builders, or
 * returns the shared default or the lazily made parser.
 */
package app.storage.stats;

import app.face.proto.DetailsMessage;
import app.face.proto.GeneratedMessageLite;
import app.face.proto.MessageLiteOrBuilder;
import app.face.proto.Parser;
import app.face.proto.RawMessageInfo;

public final class PipelineResultMessage extends GeneratedMessageLite<PipelineResultMessage, PipelineResultMessage.Builder> implements MessageLiteOrBuilder {
    public boolean finished;
    public DetailsMessage details;
    public PipelineMessage pipeline;
    public int bitField;
    /**
     * Begins at 2, which case 1 never writes, so a reading of 2 means nothing has been cached.
     */
    public byte memoizedIsInitialized = 2;
    
    public static final PipelineResultMessage DEFAULT_INSTANCE = new PipelineResultMessage();
    public static volatile Parser<PipelineResultMessage> PARSER;
    
    static {
        GeneratedMessageLite.defaultInstanceMap.put(PipelineResultMessage.class, DEFAULT_INSTANCE);
    }
    
    public PipelineResultMessage() {
    }
    
    @Override
    public final Object dynamicMethod(int kind, Object arg1, Object arg2) {
        // kind - 1 is the ordinal of the requested message operation
        switch (kind - 1) {
            case 0:
                Object obj = this.memoizedIsInitialized;
                return obj;
            
            case 1:
                // Any non-null argument stores 1 and null stores 0; the argument's own value is
                // not inspected.
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            
            case 2:
                Object[] fields = new Object[] {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            
            case 3:
                return new PipelineResultMessage();
            
            case 4:
                return new Builder();
            
            case 5:
                return DEFAULT_INSTANCE;
            
            case 6:
                // Double-checked locking on the volatile PARSER: the unlocked read serves the
                // common case, and the recheck under the class lock keeps two racing threads from
                // both assigning a parser.
                Parser<PipelineResultMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PipelineResultMessage.class) {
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
    
    public static final class Builder extends GeneratedMessageLite.Builder<PipelineResultMessage, Builder> implements MessageLiteOrBuilder {
        /**
         * Private, reachable only through case 4; the builder starts from DEFAULT_INSTANCE, so
         * changing that shared instance's public fields would change the starting point of every
         * new builder.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
