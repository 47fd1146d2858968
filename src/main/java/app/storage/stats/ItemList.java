/*
 * Defines a message that holds a repeated list of ItemEntry messages, each carrying a label
 * string, a presence bit and a millisecond timestamp. The base ProtoMessage machinery drives each
 * class through dispatch, which maps a 1-based kind number via FieldKindOrdinalMap to one of seven
 * cases: new instance, builder, message info, default instance, parser, and two
 * initialization-status cases. Static helpers change messages in place, and the repeated list is
 * copied before its first write.
 */
package app.storage.stats;

import app.face.proto.EmptyProtoList;
import app.face.proto.MessageOrBuilder;
import app.face.proto.ProtoList;
import app.face.proto.ProtoMessage;
import app.face.proto.ProtoParser;
import app.face.proto.RawMessageInfo;

public final class ItemList extends ProtoMessage<ItemList, ItemList.ItemListBuilder> implements MessageOrBuilder {
    public static final ItemList DEFAULT_INSTANCE;

    static {
        ItemList defaultInstance = new ItemList();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering the default instance lets the base class find it by class. DEFAULT_INSTANCE
        // must be set first because builders read it.
        ProtoMessage.defaultInstances.put(ItemList.class, defaultInstance);
    }

    /**
     * Starts as the shared empty list, so writes must go through addItem, which swaps in a mutable
     * copy first.
     */
    public ProtoList<ItemEntry> items_ = (ProtoList<ItemEntry>) (ProtoList) EmptyProtoList.INSTANCE;

    public ItemList() {
    }

    public static final class ItemListBuilder extends ProtoMessage.Builder<ItemList, ItemListBuilder> implements MessageOrBuilder {
        public ItemListBuilder() {
            super(ItemList.DEFAULT_INSTANCE);
        }

        /**
         * The argument is ignored; dispatch passes null to reach this overload.
         */
        public ItemListBuilder(FieldKindOrdinalMap ordinalMap) {
            super(ItemList.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dispatch(int i, Object o, Object o2) {
        // i is 1-based: i = 4 reads slot 3, giving case 1 and a new ItemList, and i = 7 reads slot
        // 6, giving case 5, the parser. An i of 0 or past the table throws
        // ArrayIndexOutOfBoundsException, and a slot holding 0 falls to default.
        switch (FieldKindOrdinalMap.ordinalMap[i - 1]) {
            case 1:
                return new ItemList();
            case 2:
                return new ItemListBuilder(null);
            case 3:
                Object[] os = {"", ItemEntry.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", os);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile read skips the lock once the parser exists,
                // and the second read inside the lock stops racing threads from each creating one.
                ProtoParser<ItemList> parser = defaultParser;
                if (parser == null) {
                    synchronized (ItemList.class) {
                        parser = defaultParser;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            defaultParser = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Reports 1 on every call, since this class keeps no cached initialization state.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Throws NullPointerException through throw null for either null argument. It changes itemList
     * in place, so calling it on DEFAULT_INSTANCE would alter the shared default.
     */
    public static void addItem(ItemList itemList, ItemEntry itemEntry) {
        if (itemList == null) {
            throw null;
        }
        if (itemEntry == null) {
            throw null;
        }
        // Copy-on-write: a list that reports itself immutable is replaced by a mutable copy before
        // the add, which leaves the shared empty list untouched.
        if (!itemList.items_.isMutable()) {
            itemList.items_ = ProtoMessage.mutableCopy(itemList.items_);
        }
        itemList.items_.add(itemEntry);
    }

    public static volatile ProtoParser<ItemList> defaultParser;

    public static final class ItemEntry extends ProtoMessage<ItemEntry, ItemEntry.ItemEntryBuilder> implements MessageOrBuilder {
        public static final ItemEntry DEFAULT_INSTANCE;

        static {
            ItemEntry defaultInstance = new ItemEntry();
            DEFAULT_INSTANCE = defaultInstance;
            ProtoMessage.defaultInstances.put(ItemEntry.class, defaultInstance);
        }

        public String label_ = "";
        public int bitField0_;

        public ItemEntry() {
        }

        public static final class ItemEntryBuilder extends ProtoMessage.Builder<ItemEntry, ItemEntryBuilder> implements MessageOrBuilder {
            public ItemEntryBuilder() {
                super(ItemEntry.DEFAULT_INSTANCE);
            }

            public ItemEntryBuilder(FieldKindOrdinalMap ordinalMap) {
                super(ItemEntry.DEFAULT_INSTANCE);
            }
        }

        @Override
        public final Object dispatch(int i, Object o, Object o2) {
            switch (FieldKindOrdinalMap.ordinalMap[i - 1]) {
                case 1:
                    return new ItemEntry();
                case 2:
                    return new ItemEntryBuilder(null);
                case 3:
                    Object[] os = {"", "", ""};
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", os);
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    ProtoParser<ItemEntry> parser = defaultParser;
                    if (parser == null) {
                        synchronized (ItemEntry.class) {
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

        public static void setLabel(ItemEntry itemEntry, String str) {
            if (itemEntry == null) {
                throw null;
            }
            if (str == null) {
                throw null;
            }
            // Sets presence bit 1 before storing the label, so even an empty label counts as set.
            itemEntry.bitField0_ |= 1;
            itemEntry.label_ = str;
        }

        /**
         * Defaults to 0, and setLabel leaves it alone.
         */
        public long timestampMillis_;

        public static volatile ProtoParser<ItemEntry> defaultParser;
    }
}
