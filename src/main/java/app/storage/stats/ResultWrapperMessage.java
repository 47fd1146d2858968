/*
 * Two-level message: the outer type wraps one nested ResultValueMessage, which holds a single text
 * string, and DetectionMessage keeps the outer type as its result. Both levels follow the same
 * pattern, each with its own DEFAULT_INSTANCE registered in defaultInstanceMap at class load, its
 * own lazily built PARSER and a private Builder based on its default. Neither level caches
 * initialization: cases 0 and 1 report the message as initialized and ignore writes.
 */
package app.storage.stats;

import app.face.proto.GeneratedMessageLite;
import app.face.proto.MessageLiteOrBuilder;
import app.face.proto.Parser;
import app.face.proto.RawMessageInfo;

public final class ResultWrapperMessage extends GeneratedMessageLite<ResultWrapperMessage, ResultWrapperMessage.Builder> implements MessageLiteOrBuilder {
    public int bitField;
    /**
     * Starts null on new instances, DEFAULT_INSTANCE included.
     */
    public ResultValueMessage value;
    
    public static final ResultWrapperMessage DEFAULT_INSTANCE = new ResultWrapperMessage();
    public static volatile Parser<ResultWrapperMessage> PARSER;
    
    static {
        GeneratedMessageLite.defaultInstanceMap.put(ResultWrapperMessage.class, DEFAULT_INSTANCE);
    }
    
    public ResultWrapperMessage() {
    }
    
    @Override
    public final Object dynamicMethod(int kind, Object arg1, Object arg2) {
        // kind - 1 is the ordinal of the requested message operation
        switch (kind - 1) {
            case 2:
                Object[] fields = new Object[] {"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            
            case 3:
                // Case 3 gives a fresh instance on each call, unlike case 5, which returns the
                // same shared default every time.
                return new ResultWrapperMessage();
            
            case 4:
                return new Builder();
            
            case 5:
                return DEFAULT_INSTANCE;
            
            case 6:
                // The local copy means the volatile field is read once on the fast path; the
                // second read under the class lock stops two racing threads from each assigning a
                // parser.
                Parser<ResultWrapperMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ResultWrapperMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            
            case 0:
                // Always reports the message as initialized, and case 1 below discards its
                // argument, since there is no cache field to update.
                return Byte.valueOf((byte) 1);
            
            case 1:
                return null;
            
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<ResultWrapperMessage, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    
    /**
     * Nested message with its own default instance and parser, separate from the outer type's; the
     * two DEFAULT_INSTANCE fields are distinct objects of different classes.
     */
    public static final class ResultValueMessage extends GeneratedMessageLite<ResultValueMessage, ResultValueMessage.Builder> implements MessageLiteOrBuilder {
        /**
         * Empty string by default, so a fresh value reads as empty text rather than null.
         */
        public String text = "";
        
        public int bitField;
        
        public static final ResultValueMessage DEFAULT_INSTANCE = new ResultValueMessage();
        public static volatile Parser<ResultValueMessage> PARSER;
        
        static {
            GeneratedMessageLite.defaultInstanceMap.put(ResultValueMessage.class, DEFAULT_INSTANCE);
        }
        
        public ResultValueMessage() {
        }
        
        @Override
        public final Object dynamicMethod(int kind, Object arg1, Object arg2) {
            // kind - 1 is the ordinal of the requested message operation
            switch (kind - 1) {
                case 2:
                    Object[] fields = new Object[] {"", ""};
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
                
                case 3:
                    return new ResultValueMessage();
                
                case 4:
                    return new Builder();
                
                case 5:
                    return DEFAULT_INSTANCE;
                
                case 6:
                    // Same double-checked locking as the outer type, but on
                    // ResultValueMessage.class, so the two parsers are created independently of
                    // each other.
                    Parser<ResultValueMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (ResultValueMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                
                case 0:
                    return Byte.valueOf((byte) 1);
                
                case 1:
                    return null;
                
                default:
                    throw new UnsupportedOperationException();
            }
        }
        
        public static final class Builder extends GeneratedMessageLite.Builder<ResultValueMessage, Builder> implements MessageLiteOrBuilder {
            /**
             * Private, so only case 4 of this nested type's dynamicMethod creates one.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
