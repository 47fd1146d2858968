/*
 * Defines a message with a byte size, a load factor and a presence bit field, created and served
 * through dispatch keyed by PageStatsOrdinalMap. Its dispatch has the same seven cases as
 * ItemList's, and it always reports initialization as 1.
 */
package app.storage.stats;

import app.face.proto.MessageOrBuilder;
import app.face.proto.ProtoMessage;
import app.face.proto.ProtoParser;
import app.face.proto.RawMessageInfo;

public final class PageStats extends ProtoMessage<PageStats, PageStats.PageStatsBuilder> implements MessageOrBuilder {
    public static final PageStats DEFAULT_INSTANCE;

    static {
        PageStats defaultInstance = new PageStats();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.defaultInstances.put(PageStats.class, defaultInstance);
    }

    public long sizeBytes_;
    /**
     * New instances and the default start at 0.5, not 0, so an unset load factor reads as 0.5.
     */
    public float loadFactor_ = 0.5f;
    public int bitField0_;

    public PageStats() {
    }

    public static final class PageStatsBuilder extends ProtoMessage.Builder<PageStats, PageStatsBuilder> implements MessageOrBuilder {
        /**
         * The argument is ignored; this is the only constructor, and dispatch reaches it with
         * null.
         */
        public PageStatsBuilder(PageStatsOrdinalMap ordinalMap) {
            super(PageStats.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dispatch(int i, Object o, Object o2) {
        // Index i - 1 must lie inside PageStatsOrdinalMap.ordinalMap. A slot holding 0 or any
        // value above 7 throws UnsupportedOperationException.
        switch (PageStatsOrdinalMap.ordinalMap[i - 1]) {
            case 1:
                return new PageStats();
            case 2:
                return new PageStatsBuilder(null);
            case 3:
                Object[] os = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", os);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                ProtoParser<PageStats> parser = defaultParser;
                // Lazily creates one shared parser under the class lock, and the volatile field
                // publishes it to other threads.
                if (parser == null) {
                    synchronized (PageStats.class) {
                        parser = defaultParser;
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

    public static volatile ProtoParser<PageStats> defaultParser;
}
