/*
 * Defines a message holding a single boolean flag and a presence bit field, reached through
 * dispatch keyed by ToggleStateMarker.ordinalMap. Dispatch creates instances and builders and
 * returns message info, the default instance or a lazily built shared parser. It always reports
 * initialization as 1.
 */
package app.storage.stats;

import app.face.proto.MessageOrBuilder;
import app.face.proto.ProtoMessage;
import app.face.proto.ProtoParser;
import app.face.proto.RawMessageInfo;

public final class ToggleState extends ProtoMessage<ToggleState, ToggleState.ToggleStateBuilder> implements MessageOrBuilder {
    public static final ToggleState DEFAULT_INSTANCE;

    static {
        ToggleState defaultInstance = new ToggleState();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.defaultInstances.put(ToggleState.class, defaultInstance);
    }

    /**
     * Defaults to false on new instances and on DEFAULT_INSTANCE.
     */
    public boolean enabled_;
    public int bitField0_;

    public ToggleState() {
    }

    public static final class ToggleStateBuilder extends ProtoMessage.Builder<ToggleState, ToggleStateBuilder> implements MessageOrBuilder {
        /**
         * The argument is ignored; dispatch passes null.
         */
        public ToggleStateBuilder(ToggleStateMarker ordinalMap) {
            super(ToggleState.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dispatch(int i, Object o, Object o2) {
        // Slot i - 1 must exist in the table, or ArrayIndexOutOfBoundsException escapes. A slot
        // outside 1 to 7 throws UnsupportedOperationException.
        switch (ToggleStateMarker.ordinalMap[i - 1]) {
            case 1:
                return new ToggleState();
            case 2:
                return new ToggleStateBuilder(null);
            case 3:
                Object[] os = {"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", os);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                ProtoParser<ToggleState> parser = defaultParser;
                if (parser == null) {
                    synchronized (ToggleState.class) {
                        parser = defaultParser;
                        // Only the first thread to take the lock while defaultParser is still null
                        // creates the parser, and later callers get the same object.
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            defaultParser = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static volatile ProtoParser<ToggleState> defaultParser;
}
