/*
 * Defines a message with an int count, a nested ResultDetails reference and a presence bit field.
 * Dispatch maps a 1-based kind number through ResultInfoOrdinalMap to seven cases: new instance,
 * builder, message info, the default, a lazily created parser, or initialization answers.
 */
package app.storage.stats;

import app.face.proto.MessageOrBuilder;
import app.face.proto.ProtoMessage;
import app.face.proto.ProtoParser;
import app.face.proto.RawMessageInfo;

public final class ResultInfo extends ProtoMessage<ResultInfo, ResultInfo.ResultInfoBuilder> implements MessageOrBuilder {
    public static final ResultInfo DEFAULT_INSTANCE;

    static {
        ResultInfo defaultInstance = new ResultInfo();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.defaultInstances.put(ResultInfo.class, defaultInstance);
    }

    public int count_;
    /**
     * Starts null on new instances and on DEFAULT_INSTANCE, so readers must check it before use.
     */
    public ResultDetails details;
    public int bitField0_;

    public ResultInfo() {
    }

    public static final class ResultInfoBuilder extends ProtoMessage.Builder<ResultInfo, ResultInfoBuilder> implements MessageOrBuilder {
        public ResultInfoBuilder(ResultInfoOrdinalMap ordinalMap) {
            super(ResultInfo.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dispatch(int i, Object o, Object o2) {
        switch (ResultInfoOrdinalMap.ordinalMap[i - 1]) {
            case 1:
                return new ResultInfo();
            case 2:
                return new ResultInfoBuilder(null);
            case 3:
                // The array passes FieldMarkers.DETAILS_MARKER among its entries, and a fresh
                // RawMessageInfo is built on every case-3 call.
                Object[] os = {"", "", FieldMarkers.DETAILS_MARKER, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", os);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Reads the volatile field once into a local, so the fast path costs a single
                // volatile read.
                ProtoParser<ResultInfo> parser = defaultParser;
                if (parser == null) {
                    synchronized (ResultInfo.class) {
                        parser = defaultParser;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            defaultParser = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Always 1, since no per-instance initialization flag is stored.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static volatile ProtoParser<ResultInfo> defaultParser;
}
