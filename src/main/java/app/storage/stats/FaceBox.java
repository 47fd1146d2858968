/*
 * Defines a message holding a contour and a boundingBox, with a builder whose private constructor
 * is reached through k case 2. k selects its case through ContourSwitchMap and creates the parser
 * once under the class lock.
 */
package app.storage.stats;

import app.face.proto.ai;
import app.face.proto.ki;
import app.face.proto.og;
import app.face.proto.oi;
import app.face.proto.y6;

public final class FaceBox extends og<FaceBox, FaceBox.FaceBoxBuilder> implements ai {
  public static final FaceBox defaultInstance = new FaceBox();
  public static volatile ki<FaceBox> PARSER; 

  public int bitField;
  public l.g.b.c.j.j.y0 contour;
  public y6 boundingBox;


  public FaceBox() {

  }

  public static final class FaceBoxBuilder extends
      og.a<FaceBox, FaceBoxBuilder> implements
      ai {
    private FaceBoxBuilder() {
      super(defaultInstance);
    }
  }

  @Override
  public final Object k(
      int method,
      Object arg0, Object arg1) {
    switch (ContourSwitchMap.switchMap[method - 1]) {
      case 1: {
        return new FaceBox();
      }
      case 2: {
        return new FaceBoxBuilder();
      }
      case 3: {
        Object[] objects = {"", "", ""};
        return new oi(defaultInstance, "", objects);
      }
      case 4: {
        return defaultInstance;
      }
      case 5: {
        ki<FaceBox> parser = PARSER;
        if (parser == null) {

          synchronized (FaceBox.class) {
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
      // Reports 1 unconditionally, unlike DetectionRequest, which returns a memoized byte.
      case 6: {
        return (byte) 1;
      }
      // Ignores arg0 and leaves the object unchanged.
      case 7: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
  
    // defaultInstance is assigned before this block because static initializers run in textual
    // order, so a built instance is registered under FaceBox.class.
    og.zzccn.put(FaceBox.class, defaultInstance);
  }

}
