/*
 * Checks whether an int value names a VolumeInfo.MediaType, accepting 0, 1 and 2 and rejecting
 * everything else. VolumeInfo's message info holds the shared VERIFIER.
 */
package app.storage.stats;

import app.face.proto.EnumVerifier;

public final class MediaTypeVerifier implements EnumVerifier {
    public static final EnumVerifier VERIFIER = new MediaTypeVerifier();

    @Override
    public final boolean isValid(int i) {
        VolumeInfo.MediaType mediaType;
        // For example, 2 maps to MOBILE_SSD and returns true, while -1 or 3 hit default and return
        // false.
        switch (i) {
            case 0:
                mediaType = VolumeInfo.MediaType.NONE;
                break;
            case 1:
                mediaType = VolumeInfo.MediaType.EXTERNAL;
                break;
            case 2:
                mediaType = VolumeInfo.MediaType.MOBILE_SSD;
                break;
            default:
                return false;
        }
        return mediaType != null;
    }

    public MediaTypeVerifier() {
    }
}
