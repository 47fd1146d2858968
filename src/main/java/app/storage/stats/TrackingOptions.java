/*
 * Defines a message with contours, sensitivity and sizeRange fields, together with a
 * ClassificationMode enum numbered 0 and 1 and a builder. k selects its case through
 * TrackingOptionsSwitchMap and passes oi ClassificationModeVerifier.VERIFIER, which accepts
 * exactly the numbers of this enum's two constants. The parser is created once under the class
 * lock, and the default instance is registered in og.zzccn when the class initializes.
 */
package app.storage.stats;

import app.face.proto.ai;
import app.face.proto.ki;
import app.face.proto.l3;
import app.face.proto.og;
import app.face.proto.oi;
import app.face.proto.rg;

public final class TrackingOptions extends og<TrackingOptions, TrackingOptions.TrackingOptionsBuilder> implements ai {
  public static final TrackingOptions defaultInstance = new TrackingOptions();
  public static volatile ki<TrackingOptions> PARSER; 

  /**
   * Constants expose their number through b(); ClassificationModeVerifier maps 0 and 1 back to
   * NONE and EXTERNAL and rejects any other number.
   */
  public enum ClassificationMode implements rg {
    NONE(0),
    EXTERNAL(1);

    public final int number;
    private ClassificationMode(int value) {
      number = value;
    }

    @Override
    public final int b() {
      return number;
    }

    @Override
    public final String toString() {
      // Produces text such as <app.storage.stats.TrackingOptions$ClassificationMode@ then the
      // identity hash in hex, then number=0 name=NONE>.
      StringBuilder sb = new StringBuilder();
      sb.append("<");
      sb.append(ClassificationMode.class.getName());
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
  public SettingsMessage contours;
  public int sensitivity;
  public l3 sizeRange;



  public static final class TrackingOptionsBuilder extends
      og.a<TrackingOptions, TrackingOptionsBuilder> implements
      ai {
    private TrackingOptionsBuilder() {
      super(defaultInstance);
    }
  }

  @Override
  public final Object k(
      int method,
      Object arg0, Object arg1) {
    switch (TrackingOptionsSwitchMap.switchMap[method - 1]) {
      case 1: {
        return new TrackingOptions();
      }
      case 2: {
        return new TrackingOptionsBuilder();
      }
      case 3: {
        Object[] objects = {"", "", ClassificationModeVerifier.VERIFIER, "", ""};
        return new oi(defaultInstance,
            "", objects);
      }
      case 4: {
        return defaultInstance;
      }
      case 5: {
        // The unlocked read avoids the lock once PARSER is set, and the second read inside it
        // prevents a second parser from being created.
        ki<TrackingOptions> parser = PARSER;
        if (parser == null) {

          synchronized (TrackingOptions.class) {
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
        // Reports 1 unconditionally.
        return (byte) 1;
      }
      // Leaves the object unchanged and returns null whatever arg0 is.
      case 7: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
  
    og.zzccn.put(TrackingOptions.class, defaultInstance);
  }

}
