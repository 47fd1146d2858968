/*
 * Accepts an int only when it matches one of the TrackingOptions.ClassificationMode constants.
 */
package app.storage.stats;

import app.face.proto.tg;

public
final class ClassificationModeVerifier implements tg {
public static final tg VERIFIER = new ClassificationModeVerifier();
  // Only NONE (0) and EXTERNAL (1) are valid numbers.
  @Override
  public final boolean i(int number) {
    // For example, 1 yields EXTERNAL and so true, while 2 or -1 yields null and so false.
    return (number != 0
        ? number != 1 ? null : TrackingOptions.ClassificationMode.EXTERNAL
        : TrackingOptions.ClassificationMode.NONE) != null;
  }
}
