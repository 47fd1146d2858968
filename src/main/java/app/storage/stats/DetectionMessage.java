/*
 * Message holding a label, a ResultWrapperMessage result, a FormatMessage format and an enabled
 * flag, with every framework operation dispatched by number in dynamicMethod. One DEFAULT_INSTANCE
 * is built at class load and registered in the shared defaultInstanceMap, and both the lazily
 * created PARSER and each Builder are based on it.
 */
package app.storage.stats;

import app.face.proto.FormatMessage;
import app.face.proto.GeneratedMessageLite;
import app.face.proto.MessageLiteOrBuilder;
import app.face.proto.Parser;
import app.face.proto.RawMessageInfo;

public final class DetectionMessage extends GeneratedMessageLite<DetectionMessage, DetectionMessage.Builder> implements MessageLiteOrBuilder {
    /**
     * Starts as the empty string rather than null, so a fresh instance reads as an empty label.
     */
    public String label = "";
    
    public ResultWrapperMessage result;
    public FormatMessage format;
    public boolean enabled;
    public int bitField;
    
    public static final DetectionMessage DEFAULT_INSTANCE = new DetectionMessage();
    public static volatile Parser<DetectionMessage> PARSER;
    
    static {
        GeneratedMessageLite.defaultInstanceMap.put(DetectionMessage.class, DEFAULT_INSTANCE);
    }
    
    public DetectionMessage() {
    }
    
    @Override
    public final Object dynamicMethod(int kind, Object arg1, Object arg2) {
        // kind - 1 is the ordinal of the requested message operation
        switch (kind - 1) {
            case 2:
                Object[] fields = new Object[] {"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            
            case 3:
                return new DetectionMessage();
            
            case 4:
                return new Builder();
            
            case 5:
                return DEFAULT_INSTANCE;
            
            // Double-checked locking: the volatile PARSER is read once without a lock, then
            // rechecked under the class lock, so only one parser is ever assigned even when
            // threads race here.
            case 6:
                Parser<DetectionMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (DetectionMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            
            // Reports the message as initialized on every call, and case 1 ignores its arguments
            // because this type keeps no memoized state.
            case 0:
                return Byte.valueOf((byte) 1);
            
            case 1:
                return null;
            
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<DetectionMessage, Builder> implements MessageLiteOrBuilder {
        /**
         * Private, so a Builder is obtained only through case 4 of dynamicMethod; it starts from
         * DEFAULT_INSTANCE.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
