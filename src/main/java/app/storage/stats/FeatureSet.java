/*
 * Defines a message with one repeated items field of nested FeatureItem messages, each carrying
 * scalar, name and timing fields. Both classes choose their k case through LandmarkSwitchMap,
 * build their own parser once under their own class lock and register their own default instance
 * in og.zzccn from separate static blocks. FeatureItem's static block runs when FeatureItem is
 * first initialized, not when FeatureSet is, since a class literal does not trigger
 * initialization.
 */
package app.storage.stats;

import app.face.proto.ai;
import app.face.proto.ki;
import app.face.proto.li;
import app.face.proto.og;
import app.face.proto.oi;
import app.face.proto.yg;

public final class FeatureSet extends og<FeatureSet, FeatureSet.FeatureSetBuilder> implements ai {
  public static final FeatureSet defaultInstance = new FeatureSet();
  public static volatile ki<FeatureSet> PARSER; 

  public yg<FeatureItem> items;

  public FeatureSet() {
    // The double cast through raw yg makes li.h assignable to yg<FeatureItem>; being unchecked, it
    // checks no elements at runtime.
    items = (yg<FeatureItem>) (yg) li.h;
  }

  @Override
  public final Object k(
      int method,
      Object arg0, Object arg1) {
    switch (LandmarkSwitchMap.switchMap[method - 1]) {
      case 1: {
        return new FeatureSet();
      }
      case 2: {
        return new FeatureSetBuilder();
      }
      case 3: {
        // FeatureItem.class is the only non-string entry handed to oi, matching items as the only
        // instance field.
        Object[] objects = {"", FeatureItem.class};
        return new oi(defaultInstance, "", objects);
      }
      case 4: {
        return defaultInstance;
      }
      case 5: {
        ki<FeatureSet> parser = PARSER;
        if (parser == null) {

          synchronized (FeatureSet.class) {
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
  
    og.zzccn.put(FeatureSet.class, defaultInstance);
  }

  public static final class FeatureSetBuilder extends
      og.a<FeatureSet, FeatureSetBuilder> implements
      ai {
    /**
     * Private, yet k case 2 can call it because a nested class shares access with its enclosing
     * class.
     */
    private FeatureSetBuilder() {
      super(defaultInstance);
    }
  }

  /**
   * Nested message with its own defaultInstance, PARSER and k, separate from FeatureSet's; its
   * numeric and boolean fields start at Java's zero defaults.
   */
  public static final class FeatureItem extends og<FeatureItem, FeatureItem.FeatureItemBuilder> implements ai {
    public static final FeatureItem defaultInstance = new FeatureItem();
    public static volatile ki<FeatureItem> PARSER; 

    public int bitField;
    public int level;
    public boolean visible;
    public long durationMicros;
    public int index;
    public float confidence;
    public float y;
    public String name = ""; 
    public long timestampMicros;
    public long startMicros;
    public float x;



    public static final class FeatureItemBuilder extends
        og.a<FeatureItem, FeatureItemBuilder> implements
        ai {
      private FeatureItemBuilder() {
        super(defaultInstance);
      }
    }

    @Override
    public final Object k(
        int method,
        Object arg0, Object arg1) {
      switch (LandmarkSwitchMap.switchMap[method - 1]) {
        case 1: {
          return new FeatureItem();
        }
        case 2: {
          return new FeatureItemBuilder();
        }
        case 3: {
          // Eleven entries, the same count as FeatureItem's eleven instance fields.
          Object[] objects = {"", "", "", "", "", "", "", "", "", "",
              ""};
          return new oi(defaultInstance,
              "",
              objects);
        }
        case 4: {
          return defaultInstance;
        }
        case 5: {
          ki<FeatureItem> parser = PARSER;
          if (parser == null) {

            synchronized (FeatureItem.class) {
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
    
      // Keyed by the nested class, so this entry is distinct from the one FeatureSet registers.
      og.zzccn.put(FeatureItem.class, defaultInstance);
    }

  }
}
