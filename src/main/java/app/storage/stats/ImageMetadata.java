/*
 * Defines a message with isLive, tag, frameCount, imageFormat and rotationDegrees fields, together
 * with an ImageSource enum numbered 0 and 1 and a builder. k picks its case through
 * OptionsSwitchMap and hands oi an objects array that ends in ImageSourceVerifier.VERIFIER. The
 * parser is built once under the class lock, and case 6 always reports 1.
 */
package app.storage.stats;

import app.face.proto.ai;
import app.face.proto.ki;
import app.face.proto.og;
import app.face.proto.oi;
import app.face.proto.rg;

public final class ImageMetadata extends og<ImageMetadata, ImageMetadata.ImageMetadataBuilder> implements ai {
  public static final ImageMetadata defaultInstance = new ImageMetadata();
  public static volatile ki<ImageMetadata> PARSER; 

  /**
   * b() returns the number, and toString prints the class name, the identity hash in hex, the
   * number and the name, ending for example in number=1 name=EXTERNAL>.
   */
  public enum ImageSource implements rg {
    NONE(0),
    EXTERNAL(1);

    public final int number;
    private ImageSource(int value) {
      number = value;
    }

    @Override
    public final int b() {
      return number;
    }

    @Override
    public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("<");
      sb.append(ImageSource.class.getName());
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
  public boolean isLive;
  public String tag = ""; 
  public int frameCount;
  public l.g.b.c.j.j.x0 imageFormat;
  public int rotationDegrees;



  public static final class ImageMetadataBuilder extends
      og.a<ImageMetadata, ImageMetadataBuilder> implements
      ai {
    private ImageMetadataBuilder() {
      super(defaultInstance);
    }
  }

  @Override
  public final Object k(
      int method,
      Object arg0, Object arg1) {
    // For example, method 7 reads OptionsSwitchMap index 6, gets case 5 and returns the shared
    // parser.
    switch (OptionsSwitchMap.switchMap[method - 1]) {
      case 1: {
        return new ImageMetadata();
      }
      case 2: {
        return new ImageMetadataBuilder();
      }
      case 3: {
        Object[] objects = {"", "", "", "", "", "", ImageSourceVerifier.VERIFIER};
        return new oi(defaultInstance,
            "",
            objects);
      }
      case 4: {
        return defaultInstance;
      }
      case 5: {
        ki<ImageMetadata> parser = PARSER;
        if (parser == null) {

          // The second read under the lock keeps two threads that both saw null from creating
          // separate parsers.
          synchronized (ImageMetadata.class) {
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
        return (byte) 1;
      }
      case 7: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
  
    // Runs after defaultInstance is assigned, since static initializers execute in textual order.
    og.zzccn.put(ImageMetadata.class, defaultInstance);
  }

}
