/*
 * Accepts only 0 and 1 as SourceOptions.ImageSource numbers, each passing when its constant is
 * non-null; any other int, such as 2 or -1, returns false.
 */
package app.storage.stats;

import app.face.proto.EnumVerifier;

public final class ExternalStorageValidator implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ExternalStorageValidator();

    @Override
    public final boolean isInRange(int i) {
        switch (i) {
            case 0:
                return SourceOptions.ImageSource.NONE != null;
            case 1:
                return SourceOptions.ImageSource.EXTERNAL != null;
            default:
                return false;
        }
    }
}
