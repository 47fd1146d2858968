/*
 * Message with a tag string, a rotation, a FormatMessage, a mode and presence bits. It follows the
 * same dynamicMethod dispatch as the other messages here: fixed answers for the initialization
 * queries, fresh instances and builders, the shared default and a lazily created parser.
 */
package app.storage.stats;

import app.face.proto.FormatMessage;
import app.face.proto.GeneratedMessageLite;
import app.face.proto.MessageLiteOrBuilder;
import app.face.proto.Parser;
import app.face.proto.RawMessageInfo;

public final class SettingsMessage extends GeneratedMessageLite<SettingsMessage, SettingsMessage.Builder> implements MessageLiteOrBuilder {
    public String tag = "";
    
    public int rotation;
    public FormatMessage format;
    /**
     * Defaults to 93 rather than 0, so new instances and DEFAULT_INSTANCE all carry 93 until it is
     * assigned.
     */
    public int mode = 93;
    public int bitField;
    
    public static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    public static volatile Parser<SettingsMessage> PARSER;
    
    static {
        GeneratedMessageLite.defaultInstanceMap.put(SettingsMessage.class, DEFAULT_INSTANCE);
    }
    
    public SettingsMessage() {
    }
    
    @Override
    public final Object dynamicMethod(int kind, Object arg1, Object arg2) {
        // kind - 1 is the ordinal of the requested message operation
        switch (kind - 1) {
            case 2:
                Object[] fields = new Object[] {"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            
            case 3:
                return new SettingsMessage();
            
            case 4:
                return new Builder();
            
            case 5:
                return DEFAULT_INSTANCE;
            
            case 6:
                // Unlocked read first, then a recheck under the class lock, so only one parser is
                // assigned to the volatile field even under concurrent first use.
                Parser<SettingsMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            
            // Returns 1 on every call; with no memoized field, case 1 below has nothing to record.
            case 0:
                return Byte.valueOf((byte) 1);
            
            case 1:
                return null;
            
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<SettingsMessage, Builder> implements MessageLiteOrBuilder {
        /**
         * Private; created only through case 4, starting from DEFAULT_INSTANCE.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
