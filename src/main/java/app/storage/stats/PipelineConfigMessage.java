/*
 * Message grouping an ItemList, ImageSpec, PageStats, TrackingSpec and OutputSpec, with presence
 * recorded in bitField. dynamicMethod dispatches framework operations by number, the static
 * setItems writes one field together with its presence bit, and the public Builder starts from the
 * shared DEFAULT_INSTANCE registered at class load.
 */
package app.storage.stats;

import app.face.proto.GeneratedMessageLite;
import app.face.proto.MessageLiteOrBuilder;
import app.face.proto.Parser;
import app.face.proto.RawMessageInfo;

public final class PipelineConfigMessage extends GeneratedMessageLite<PipelineConfigMessage, PipelineConfigMessage.Builder> implements MessageLiteOrBuilder {
    public int bitField;
    public ItemList zzok;
    public ImageSpec zzol;
    public PageStats zzom;
    public TrackingSpec zzon;
    public OutputSpec zzoo;
    
    public static final PipelineConfigMessage DEFAULT_INSTANCE = new PipelineConfigMessage();
    public static volatile Parser<PipelineConfigMessage> PARSER;
    
    static {
        GeneratedMessageLite.defaultInstanceMap.put(PipelineConfigMessage.class, DEFAULT_INSTANCE);
    }
    
    public PipelineConfigMessage() {
    }
    
    @Override
    public final Object dynamicMethod(int kind, Object arg1, Object arg2) {
        // kind - 1 is the ordinal of the requested message operation
        switch (kind - 1) {
            case 2:
                // Lists the five object fields by name in this order, not declaration order;
                // bitField is not among the names.
                Object[] fields = new Object[] {"", "zzol", "zzoo", "zzok", "zzom", "zzon"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            
            case 3:
                return new PipelineConfigMessage();
            
            case 4:
                return new Builder();
            
            case 5:
                return DEFAULT_INSTANCE;
            
            case 6:
                // Reads the volatile field once into a local, then rechecks under the class lock,
                // so racing threads cannot each assign their own parser.
                Parser<PipelineConfigMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PipelineConfigMessage.class) {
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
    
    /**
     * A null value fails at value.getClass() with a NullPointerException before anything is
     * written, leaving the instance unchanged. Otherwise bit 1 of bitField marks zzok as set; for
     * example a bitField of 0 becomes 1 and one of 4 becomes 5.
     */
    public static void setItems(PipelineConfigMessage instance, ItemList value) {
        value.getClass();
        instance.zzok = value;
        instance.bitField |= 1;
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<PipelineConfigMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
