/*
 * Defines a message that groups cache, index, secondary and primary configuration messages with an
 * int limit, floats and several booleans, tracked by a bit field. Unlike the simpler messages, it
 * caches its initialization status: dispatch case 6 returns the cached byte and case 7 records a
 * new one. Static setters store a sub-message and raise its presence bit, so callers can set parts
 * independently and in any order.
 */
package app.storage.stats;

import app.face.proto.DetectorOptions;
import app.face.proto.IndexConfig;
import app.face.proto.MessageOrBuilder;
import app.face.proto.PrimaryConfig;
import app.face.proto.ProtoMessage;
import app.face.proto.ProtoParser;
import app.face.proto.RawMessageInfo;
import app.face.proto.SecondaryConfig;

public final class StorageProfile extends ProtoMessage<StorageProfile, StorageProfile.StorageProfileBuilder> implements MessageOrBuilder {
    public static final StorageProfile DEFAULT_INSTANCE;

    static {
        StorageProfile defaultInstance = new StorageProfile();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.defaultInstances.put(StorageProfile.class, defaultInstance);
    }

    public DetectorOptions cacheConfig;
    public IndexConfig indexConfig;
    public SecondaryConfig secondaryConfig;
    public int limit_;
    public PrimaryConfig primaryConfig;
    public float ratio_;
    public int bitField0_;
    /**
     * 2 means not yet determined; case 7 overwrites it with 0 or 1.
     */
    public byte cachedInitialized = 2;
    public int cachedSize = -1;

    public StorageProfile() {
    }

    public static final class StorageProfileBuilder extends ProtoMessage.Builder<StorageProfile, StorageProfileBuilder> implements MessageOrBuilder {
        public StorageProfileBuilder() {
            super(StorageProfile.DEFAULT_INSTANCE);
        }

        /**
         * Ignores the argument; both constructors start from DEFAULT_INSTANCE.
         */
        public StorageProfileBuilder(ProfileOrdinalMap ordinalMap) {
            super(StorageProfile.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dispatch(int i, Object o, Object o2) {
        // i = 1 reads slot 0, giving case 6, which returns cachedInitialized; i = 2 gives case 7,
        // which stores it.
        switch (ProfileOrdinalMap.ordinalMap[i - 1]) {
            case 1:
                return new StorageProfile();
            case 2:
                return new StorageProfileBuilder(null);
            case 3:
                Object[] os = {"", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", os);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                ProtoParser<StorageProfile> parser = defaultParser;
                if (parser == null) {
                    synchronized (StorageProfile.class) {
                        parser = defaultParser;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            defaultParser = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return cachedInitialized;
            case 7:
                // A null o records 0 and any non-null o records 1, so after dispatch(2, null,
                // null) a later case-6 call returns 0.
                cachedInitialized = (byte) (o == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Throws NullPointerException for either null argument, then replaces the whole cacheConfig
     * and sets bit 1. A second call overwrites the first.
     */
    public static void setCacheConfig(StorageProfile storageProfile, DetectorOptions detectorOptions) {
        if (storageProfile == null) {
            throw null;
        }
        if (detectorOptions == null) {
            throw null;
        }
        storageProfile.cacheConfig = detectorOptions;
        storageProfile.bitField0_ |= 1;
    }

    public static void setPrimaryConfig(StorageProfile storageProfile, PrimaryConfig primaryConfig) {
        if (storageProfile == null) {
            throw null;
        }
        if (primaryConfig == null) {
            throw null;
        }
        storageProfile.primaryConfig = primaryConfig;
        // Bit 4 marks primaryConfig, while setCacheConfig and setIndexConfig use bits 1 and 16, so
        // none of the three setters clears another's bit.
        storageProfile.bitField0_ |= 4;
    }

    public static void setIndexConfig(StorageProfile storageProfile, IndexConfig indexConfig) {
        if (storageProfile == null) {
            throw null;
        }
        if (indexConfig == null) {
            throw null;
        }
        storageProfile.indexConfig = indexConfig;
        // OR-ing 16 keeps earlier bits: after setCacheConfig and setPrimaryConfig the field goes
        // from 5 to 21.
        storageProfile.bitField0_ |= 16;
    }

    public boolean enabledA_;
    public boolean enabledB_;
    public boolean enabledC_;
    public float threshold_;
    public boolean enabledD_;
    public boolean enabledE_;

    public static volatile ProtoParser<StorageProfile> defaultParser;
}
