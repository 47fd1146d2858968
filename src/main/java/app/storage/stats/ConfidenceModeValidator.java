/*
 * Tells whether an int is an accepted DetectionMode number: 0, 1 and 2 pass when the matching
 * DetectionConfig.DetectionMode constant is non-null, and any other value, negatives included,
 * returns false.
 */
package app.storage.stats;

import app.face.proto.EnumVerifier;

public final class ConfidenceModeValidator implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ConfidenceModeValidator();

    @Override
    public final boolean isInRange(int i) {
        switch (i) {
            case 0:
                return DetectionConfig.DetectionMode.NONE != null;
            case 1:
                return DetectionConfig.DetectionMode.CONFIDENCE_BASED != null;
            case 2:
                return DetectionConfig.DetectionMode.LOCATION_BASED != null;
            default:
                return false;
        }
    }
}
