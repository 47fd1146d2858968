/*
 * Defines an options message whose fields start at nonzero defaults through field initializers,
 * together with a DetectionMode enum numbered 0 to 2 and a builder. setDetectionMode stores the
 * number of the enum constant rather than the constant itself. k chooses its case through
 * FaceDetectorOptionsSwitchMap, lists DetectionModeVerifier.VERIFIER among the objects passed to
 * oi and creates the parser once under the class lock.
 */
package app.storage.stats;

import app.face.proto.ai;
import app.face.proto.ki;
import app.face.proto.og;
import app.face.proto.oi;
import app.face.proto.rg;

public final class FaceDetectorOptions extends og<FaceDetectorOptions, FaceDetectorOptions.FaceDetectorOptionsBuilder> implements ai {
  public static final FaceDetectorOptions defaultInstance = new FaceDetectorOptions();
  public static volatile ki<FaceDetectorOptions> PARSER; 

  /**
   * b() returns the number, which is the int that setDetectionMode writes into detectionMode.
   */
  public enum DetectionMode implements rg {
    NONE(0),
    CONFIDENCE_BASED(1), 
    LOCATION_BASED(2);   

    public final int number;
    private DetectionMode(int value) {
      number = value;
    }

    @Override
    public final int b() {
      return number;
    }

    @Override
    public final String toString() {
      // Produces text such as <app.storage.stats.FaceDetectorOptions$DetectionMode@ then the
      // identity hash in hex, then number=2 name=LOCATION_BASED>; the hash part differs between
      // runs.
      StringBuilder sb = new StringBuilder();
      sb.append("<");
      sb.append(DetectionMode.class.getName());
      sb.append("@");
      sb.append(Integer.toHexString(System.identityHashCode(this)));
      sb.append(" number=");
      sb.append(number);
      sb.append(" name=");
      sb.append(name());
      sb.append(">");
      return sb.toString();
    }
  }

  public int bitField;
  /**
   * Field initializers run on every construction, so defaultInstance and each new
   * FaceDetectorOptions from k case 1 carry these same defaults.
   */
  public int maxSearchFrames = 5; 
  public float trackingThreshold = 0.5F; 
  public int maxFaces = -1; 
  public ContourOptions contourOptions;
  public float trackingScore = 0.5F; 
  public float matchThreshold = 0.85F; 
  public float scoreThreshold;
  public int minDetectionIntervalMicros = 1000000; 
  public boolean isSmoothingEnabled = true; 
  public float iouThreshold = 0.3F; 
  public float minConfidence = 0.8F; 
  public float minFaceSize;
  public boolean isTrackingEnabled = true; 
  /**
   * Holds a DetectionMode number; the default 1 equals CONFIDENCE_BASED.
   */
  public int detectionMode = 1;





  @Override
  public final Object k(
      int method,
      Object arg0, Object arg1) {
    switch (FaceDetectorOptionsSwitchMap.switchMap[method - 1]) {
      case 1: {
        return new FaceDetectorOptions();
      }
      case 2: {
        return new FaceDetectorOptionsBuilder();
      }
      case 3: {
        Object[] objects = {"", "", "", "", "", "", "", "", "", "",
            "", DetectionModeVerifier.VERIFIER, "", "", "", ""};
        return new oi(defaultInstance,
            "",
            objects);
      }
      case 4: {
        return defaultInstance;
      }
      case 5: {
        ki<FaceDetectorOptions> parser = PARSER;
        if (parser == null) {

          synchronized (FaceDetectorOptions.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new og.c<>(defaultInstance);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case 6: {
        // Reports 1 unconditionally; no state is kept for case 7 to update.
        return (byte) 1;
      }
      case 7: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
  
    og.zzccn.put(FaceDetectorOptions.class, defaultInstance);
  }
  public static void setDetectionMode(FaceDetectorOptions instance, DetectionMode value) {
    // A null value throws NullPointerException at value.number before bitField changes; otherwise
    // bit 0x200 is set, so a bitField of 0 becomes 512.
    instance.detectionMode = value.number;
    instance.bitField |= 0x00000200;
  }


  public static final class FaceDetectorOptionsBuilder extends
      og.a<FaceDetectorOptions, FaceDetectorOptionsBuilder> implements
      ai {
    public FaceDetectorOptionsBuilder() {
      super(defaultInstance);
    }
  }
}
