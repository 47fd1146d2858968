/*
 * Defines a message describing a volume: cache options, mount and capacity sub-messages, a status
 * message and an int media type checked against MediaType. Dispatch uses ReadModeOrdinalMap to
 * pick among seven cases. Like StorageProfile, it caches an initialization byte that case 6
 * returns and case 7 sets.
 */
package app.storage.stats;

import app.face.proto.CapacityInfo;
import app.face.proto.DetectorOptions;
import app.face.proto.MessageOrBuilder;
import app.face.proto.MountInfo;
import app.face.proto.ProtoEnum;
import app.face.proto.ProtoMessage;
import app.face.proto.ProtoParser;
import app.face.proto.RawMessageInfo;

public final class VolumeInfo extends ProtoMessage<VolumeInfo, VolumeInfo.VolumeInfoBuilder> implements MessageOrBuilder {
    public static final VolumeInfo DEFAULT_INSTANCE;

    static {
        VolumeInfo defaultInstance = new VolumeInfo();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.defaultInstances.put(VolumeInfo.class, defaultInstance);
    }

    public DetectorOptions cacheConfig;
    public MountInfo mountInfo;
    /**
     * Holds the raw int code rather than the enum, so values outside 0 to 2 can be stored;
     * MediaTypeVerifier decides which are valid.
     */
    public int mediaType_;
    public CapacityInfo capacityInfo;
    public DetectionMessage statusInfo;
    public int bitField0_;
    /**
     * 2 means unknown; case 7 sets 0 for a null o and 1 otherwise.
     */
    public byte cachedInitialized = 2;

    public VolumeInfo() {
    }

    public static final class VolumeInfoBuilder extends ProtoMessage.Builder<VolumeInfo, VolumeInfoBuilder> implements MessageOrBuilder {
        public VolumeInfoBuilder(ReadModeOrdinalMap ordinalMap) {
            super(VolumeInfo.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dispatch(int i, Object o, Object o2) {
        switch (ReadModeOrdinalMap.ordinalMap[i - 1]) {
            case 1:
                return new VolumeInfo();
            case 2:
                return new VolumeInfoBuilder(null);
            case 3:
                // The info array carries the shared MediaTypeVerifier.VERIFIER as its only
                // non-string entry.
                Object[] os = {"", "", "", "", MediaTypeVerifier.VERIFIER, "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", os);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                ProtoParser<VolumeInfo> parser = defaultParser;
                if (parser == null) {
                    synchronized (VolumeInfo.class) {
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
                cachedInitialized = (byte) (o == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Each constant carries a fixed code (NONE 0, EXTERNAL 1, MOBILE_SSD 2), matching the values
     * MediaTypeVerifier accepts.
     */
    public enum MediaType implements ProtoEnum {
        NONE(0),
        EXTERNAL(1),
        MOBILE_SSD(2);

        @Override
        public final int getCode() {
            return code;
        }

        @Override
        public final String toString() {
            // Returns the enum's binary class name, an @ with the hex identity hash, then the code
            // and name, all inside angle brackets. For EXTERNAL the text ends in "number=1
            // name=EXTERNAL>", and the hash part differs between runs.
            return "<" + MediaType.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + code + " name=" + name() + ">";
        }

        MediaType(int code) {
            this.code = code;
        }

        public final int code;
    }

    public static volatile ProtoParser<VolumeInfo> defaultParser;
}
