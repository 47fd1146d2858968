/*
 * Holds the same seven-entry table as the other ordinal maps. ItemList and ItemEntry dispatch read
 * it, and their builders take this type only as a constructor parameter.
 */
package app.storage.stats;

import app.face.proto.ProtoMessage;

public final class FieldKindOrdinalMap {
    // Maps method-kind indices to the case numbers used by dispatch.
    public static final int[] ordinalMap = new int[ProtoMessage.Kind.values().length];

    static {
        // Kind must have at least seven constants, or the store into slot 6 throws and class
        // initialization fails.
        try { ordinalMap[3] = 1; } catch (NoSuchFieldError ignored) {}
        try { ordinalMap[4] = 2; } catch (NoSuchFieldError ignored) {}
        try { ordinalMap[2] = 3; } catch (NoSuchFieldError ignored) {}
        try { ordinalMap[5] = 4; } catch (NoSuchFieldError ignored) {}
        try { ordinalMap[6] = 5; } catch (NoSuchFieldError ignored) {}
        try { ordinalMap[0] = 6; } catch (NoSuchFieldError ignored) {}
        try { ordinalMap[1] = 7; } catch (NoSuchFieldError ignored) {}
    }
}
