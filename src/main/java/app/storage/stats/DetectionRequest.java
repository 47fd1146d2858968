/*
 * Defines a message with many nested and repeated fields, plus a builder that appends
 * StorageProfile events. The constructor points every repeated field at one shared li.h list, and
 * addEvent replaces eventList with og.j(eventList) whenever eventList.e0() is false before adding.
 * Each static setter rejects null, stores the value and sets one bit in bitField. k dispatches on
 * a method number through DetectionRequestSwitchMap and creates the parser once under a class
 * lock.
 */
package app.storage.stats;

import app.face.proto.ai;
import app.face.proto.c5;
import app.face.proto.j6;
import app.face.proto.ki;
import app.face.proto.kk;
import app.face.proto.l7;
import app.face.proto.li;
import app.face.proto.m5;
import app.face.proto.o6;
import app.face.proto.og;
import app.face.proto.oi;
import app.face.proto.p4;
import app.face.proto.q7;
import app.face.proto.s7;
import app.face.proto.t4;
import app.face.proto.x4;
import app.face.proto.xh;
import app.face.proto.y6;
import app.face.proto.yg;
import app.face.proto.z6;
import app.face.proto.ze;

public final class DetectionRequest extends og<DetectionRequest, DetectionRequest.DetectionRequestBuilder> implements ai {
  /**
   * Returned by k case 4 and passed to both the builder and the parser constructors.
   */
  public static final DetectionRequest defaultInstance = new DetectionRequest();
  /**
   * Filled lazily by k case 5; volatile, so a thread reading it outside the lock sees a fully
   * published parser.
   */
  public static volatile ki<DetectionRequest> PARSER; 



  /**
   * Presence bits written by the setters: 0x400 for detectorSettings, 0x800 for
   * faceDetectorOptions and 0x4000 for cameraInfo.
   */
  public int bitField;
  public q7 detectorSettings;
  public FaceDetectorOptions faceDetectorOptions;
  public m5 landmarks;
  public yg<l.g.b.c.j.j.j0> featureList;
  public ImageSize imageSize;
  public TrackingOptions tracking;
  public yg<o6> pointList;
  public ImageMetadata imageInfo;
  public PipelineConfigMessage cameraInfo;
  public j6 options;
  public boolean enableFaceTracking;
  public l7 timing;
  public Classifier classifier;
  public FaceMetadata faceMetadata;
  public Rotation rotation;
  public yg<StorageProfile> eventList;
  public yg<z6> featureItems;
  public String label = ""; 
  public VolumeInfo trackingState;
  public boolean wasProcessed;
  public QualityMetrics qualityMetrics;
  public boolean hasFaces;
  public boolean hasLandmarks;
  public kk processingStats;
  public s7 errorInfo;
  public yg<String> warnings;
  public PipelineResultMessage frameData;
  public yg<String> tags;
  public ze status;
  public yg<Alert> alerts;
  public yg<FaceBox> contourTypes;
  public yg<y6> faceLabels;
  public yg<y6> faces;
  public xh clock;
  public c5 latency;
  public t4 session;
  public x4 modelInfo;
  public p4 history;


  /**
   * Starts at 2; k case 7 overwrites it with 0 or 1, and case 6 returns whatever it currently
   * holds.
   */
  public byte memoizedIsInitialized = 2;

  public DetectionRequest() {
    // Every repeated field below starts out referencing this same list instance.
    li empty = li.h;
    faces = empty;
    faceLabels = empty;
    contourTypes = empty;
    featureList = empty;
    pointList = empty;
    eventList = empty;
    featureItems = empty;
    tags = empty;
    alerts = empty;
    warnings = empty;
    label = "";
  }

  public static final class DetectionRequestBuilder extends
      og.a<DetectionRequest, DetectionRequestBuilder> implements
      ai {
    public DetectionRequestBuilder() {
      super(defaultInstance);
    }

    /**
     * When g_3 is set, j() runs and the flag is cleared first, so later calls skip j() until g_3
     * is set again; only then is the StorageProfile from builderForValue.m() added to f_3.
     */
    public final DetectionRequestBuilder addEvent(StorageProfile.StorageProfileBuilder builderForValue) {
      if (g_3) {
        j();
        g_3 = false;
      }
      DetectionRequest.addEvent(f_3, (StorageProfile) builderForValue.m());
      return this;
    }}

  @Override
  public final Object k(
      int method,
      Object arg0, Object arg1) {
    // Method numbers start at 1, so method 0 would index -1 and throw
    // ArrayIndexOutOfBoundsException; an index whose map entry matches no case reaches the throw
    // below.
    switch (DetectionRequestSwitchMap.switchMap[method - 1]) {
      case 1: {
        return new DetectionRequest();
      }
      case 2: {
        return new DetectionRequestBuilder();
      }
      case 3: {
        Object[] objects = {"", "", y6.class, "", l.g.b.c.j.j.j0.class, "", "", o6.class,
            "", StorageProfile.class, "", "", "", "", "", "", "", "", "",
            "", z6.class, "", "", "", "", "", "", "", "", FaceBox.class,
            "", "", "", "", Alert.class, "", "", "", "", "", "",
            "", "", "", y6.class, "", ""};
        return new oi(defaultInstance,
            "",
            objects);
      }
      case 4: {
        return defaultInstance;
      }
      case 5: {
        // The unlocked read skips the lock once PARSER is set, and the second read inside the lock
        // keeps two threads from each creating a parser.
        ki<DetectionRequest> parser = PARSER;
        if (parser == null) {

          synchronized (DetectionRequest.class) {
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
        return memoizedIsInitialized;
      }
      case 7: {
        // Stores 0 when arg0 is null and 1 for any other object; the call itself always returns
        // null.
        memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
  
    // Static initializers run in textual order, so defaultInstance is already built when it is
    // stored under this class in og.zzccn.
    og.zzccn.put(DetectionRequest.class, defaultInstance);
  }

  public static void setDetectorSettings(DetectionRequest instance, q7 value) {
    
    // getClass() throws NullPointerException on a null value before any field or bit changes; the
    // other setters use the same guard.
    value.getClass();
    instance.detectorSettings = value;
    // For example, setDetectorSettings then setCameraInfo on a fresh instance leave bitField at
    // 0x400 | 0x4000 = 0x4400.
    instance.bitField |= 0x00000400;
  }
  public static void setFaceDetectorOptions(DetectionRequest instance, FaceDetectorOptions value) {
    
    value.getClass();
    instance.faceDetectorOptions = value;
    instance.bitField |= 0x00000800;
  }
  public static void setCameraInfo(DetectionRequest instance, PipelineConfigMessage value) {
    
    value.getClass();
    instance.cameraInfo = value;
    instance.bitField |= 0x00004000;
  }
  public static void addEvent(
      DetectionRequest instance, StorageProfile value) {
    value.getClass();
    // eventList starts as the shared li.h list, so when e0() returns false it is replaced by
    // og.j(eventList) before the add.
    if (!instance.eventList.e0()) {
      instance.eventList =
          og.j(instance.eventList);
    }
    instance.eventList.add(value);
  }
}
