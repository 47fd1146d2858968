/*
 * FaceResult holds a confidence, a BoundingBox, roll, pan and tilt angles, first and last seen
 * times, a quality, a tracking id and three lists of nested Landmark, Classification and Attribute
 * objects. Each of these five types builds one default instance in its own static initializer and
 * registers it in og.zzccn under its class. Each answers its k method by looking up
 * FaceResultMethodMap.caseMap[argument - 1], where cases 1 to 7 give a fresh instance, a builder,
 * an oi built from the default, the shared default, a lazily created parser, a byte and null.
 * FaceResult alone keeps a byte that case 7 writes and case 6 reads. The nested enums carry
 * explicit numbers that b() returns.
 */
package app.face.proto;

import app.face.proto.ai;
import app.face.proto.jf;
import app.face.proto.ki;
import app.face.proto.li;
import app.face.proto.og;
import app.face.proto.oi;
import app.face.proto.rg;
import app.face.proto.yg;

public final class FaceResult extends og.e<FaceResult, FaceResult.FaceResultBuilder> implements ai {
    public static final FaceResult DEFAULT_INSTANCE;
    public static volatile ki<FaceResult> PARSER;
    public float confidence;
    public BoundingBox boundingBox;
    public float rollAngle;
    public float panAngle;
    public float tiltAngle;
    public long firstSeenTime;
    public long lastSeenTime;
    public float quality;
    public long trackingId;
    public int bitField0;
    /**
     * Starts at 2, a value case 7 never writes. After case 7 runs, it holds 0 or 1, so a reader
     * can tell an instance that case 7 never touched from one it has set.
     */
    public byte memoizedIsInitialized = 2;
    /**
     * The element types of the three lists match the three class literals placed in the array at
     * case 3.
     */
    public yg<Landmark> landmarks = li.h;
    public yg<Classification> classifications = li.h;
    public yg<Attribute> attributes = li.h;

    static {
        // This runs once when the class initializes. The same object becomes DEFAULT_INSTANCE, the
        // og.zzccn entry for FaceResult.class, the value returned by case 4 and the object handed
        // to og.c in case 5.
        FaceResult faceResult = new FaceResult();
        DEFAULT_INSTANCE = faceResult;
        og.zzccn.put(FaceResult.class, faceResult);
    }

    /**
     * Stores x, y, width and height as floats, plus bitField0. Java runs its static initializer on
     * the first use of BoundingBox itself, not when FaceResult initializes.
     */
    public static final class BoundingBox extends og<BoundingBox, BoundingBox.BoundingBoxBuilder> implements ai {
        public static final BoundingBox DEFAULT_INSTANCE;
        public static volatile ki<BoundingBox> PARSER;
        public float x;
        public float y;
        public float width;
        public float height;
        public int bitField0;

        /**
         * Every builder passes the same BoundingBox.DEFAULT_INSTANCE to the og.a constructor.
         */
        public static final class BoundingBoxBuilder extends og.a<BoundingBox, BoundingBoxBuilder> implements ai {
            public BoundingBoxBuilder(FaceResultMethodMap faceResultMethodMap) {
                super(BoundingBox.DEFAULT_INSTANCE);
            }
        }

        static {
            BoundingBox boundingBox = new BoundingBox();
            DEFAULT_INSTANCE = boundingBox;
            og.zzccn.put(BoundingBox.class, boundingBox);
        }

        @Override
        public final Object k(int types, Object argument1, Object argument2) {
            ki<BoundingBox> parser;
            // Follows the same dispatch as the other k methods. Here an unmapped case throws from
            // the default branch inside the switch, with the same effect as throwing after it.
            switch (FaceResultMethodMap.caseMap[types - 1]) {
                case 1: {
                    return new BoundingBox();
                }
                case 2: {
                    return new BoundingBox.BoundingBoxBuilder(null);
                }
                case 3: {
                    return new oi(BoundingBox.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
                    
                }
                case 4: {
                    return BoundingBox.DEFAULT_INSTANCE;
                }
                case 5: {
                    parser = BoundingBox.PARSER;
            
                    // The first read skips locking once a parser exists. The second read inside
                    // the lock keeps two threads that both saw null from each creating one.
                    if(parser == null) {
                        synchronized(BoundingBox.class) {
                            parser = BoundingBox.PARSER;
                    
                            if(parser == null) {
                                parser = new og.c<>(BoundingBox.DEFAULT_INSTANCE);
                                BoundingBox.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6: {
                    // Always 1 for BoundingBox, whatever its fields hold. BoundingBox has no byte
                    // field for case 7 to set.
                    return (byte) 1;
                }
                case 7: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }
    }

    /**
     * x, y and z are position floats beside confidence. visibility and type are plain ints rather
     * than enum constants, so they can hold a number that matches no constant.
     */
    public static final class Landmark extends og<Landmark, Landmark.LandmarkBuilder> implements ai {
        public static final Landmark DEFAULT_INSTANCE;
        public static volatile ki<Landmark> PARSER;
        public float confidence;
        public float z;
        public int visibility;
        public int bitField0;
        public float x;
        public float y;
        // Defaults to LandmarkType.LANDMARK_UNKNOWN.
        public int type = 15000;

        /**
         * The numbers are neither contiguous nor in declaration order, so value and ordinal()
         * differ. NOSE_TIP has ordinal 7 but value 9, and MOUTH_CENTER (45) is declared before
         * NOSE_BOTTOM_RIGHT (43). Storing into type must use value, not ordinal().
         */
        public enum LandmarkType implements rg {
            LEFT_EYE(0),
            RIGHT_EYE(1),
            LEFT_OF_LEFT_EYEBROW(2),
            RIGHT_OF_LEFT_EYEBROW(3),
            LEFT_OF_RIGHT_EYEBROW(4),
            RIGHT_OF_RIGHT_EYEBROW(5),
            MIDPOINT_BETWEEN_EYES(6),
            NOSE_TIP(9),
            UPPER_LIP(10),
            LOWER_LIP(11),
            MOUTH_LEFT(12),
            MOUTH_RIGHT(13),
            MOUTH_CENTER(45),
            NOSE_BOTTOM_RIGHT(43),
            NOSE_BOTTOM_LEFT(44),
            NOSE_BOTTOM_CENTER(200),
            LEFT_EYE_TOP_BOUNDARY(220),
            LEFT_EYE_RIGHT_CORNER(221),
            LEFT_EYE_BOTTOM_BOUNDARY(222),
            LEFT_EYE_LEFT_CORNER(223),
            RIGHT_EYE_TOP_BOUNDARY(224),
            RIGHT_EYE_RIGHT_CORNER(225),
            RIGHT_EYE_BOTTOM_BOUNDARY(226),
            RIGHT_EYE_LEFT_CORNER(227),
            LEFT_EYEBROW_UPPER_MIDPOINT(300),
            RIGHT_EYEBROW_UPPER_MIDPOINT(302),
            LEFT_EAR_TRAGION(240),
            RIGHT_EAR_TRAGION(241),
            LEFT_EYE_PUPIL(304),
            RIGHT_EYE_PUPIL(305),
            FOREHEAD_GLABELLA(312),
            CHIN_GNATHION(314),
            CHIN_LEFT_GONION(315),
            CHIN_RIGHT_GONION(316),
            LEFT_CHEEK_CENTER(238),
            RIGHT_CHEEK_CENTER(239),
            LEFT_EAR_TOP(242),
            RIGHT_EAR_TOP(243),
            LANDMARK_UNKNOWN(15000);

            public final int value;

            private LandmarkType(int number) {
                this.value = number;
            }

            @Override
            public final int b() {
                return this.value;
            }

            public final String toString() {
                // Produces text such as "<...LandmarkType@1b6d3586 number=9 name=NOSE_TIP>". The
                // identity-hash part changes between runs, so the string should not be parsed or
                // compared.
                return "<" + LandmarkType.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this))
                        + " number=" + this.value + " name=" + this.name() + ">";
            }
        }

        /**
         * Here the numbers 0 to 3 follow declaration order, so each value equals its ordinal.
         */
        public enum Visibility implements rg {
            VISIBILITY_UNKNOWN(0),
            VISIBLE(1),
            OCCLUDED_SELF(2),
            OCCLUDED_OTHER(3);

            public final int value;

            private Visibility(int number) {
                this.value = number;
            }

            @Override
            public final int b() {
                return this.value;
            }

            public final String toString() {
                return "<" + Visibility.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this))
                        + " number=" + this.value + " name=" + this.name() + ">";
            }
        }

        public static final class LandmarkBuilder extends og.a<Landmark, LandmarkBuilder> implements ai {
            public LandmarkBuilder(FaceResultMethodMap methodMap) {
                super(Landmark.DEFAULT_INSTANCE);
            }
        }

        static {
            Landmark landmark = new Landmark();
            DEFAULT_INSTANCE = landmark;
            og.zzccn.put(Landmark.class, landmark);
        }

        @Override
        public final Object k(int misc, Object argument1, Object argument2) {
            ki<Landmark> parser;
            // misc must be at least 1 and within caseMap's length, or the index throws
            // ArrayIndexOutOfBoundsException before any case is chosen.
            switch (FaceResultMethodMap.caseMap[misc - 1]) {
                case 1: {
                    return new Landmark();
                }
                case 2: {
                    return new LandmarkBuilder(null);
                }
                case 3: {
                    // Unlike the BoundingBox array, this one also places
                    // LandmarkTypeVerifier.VERIFIER and VisibilityVerifier.VERIFIER among its
                    // entries. A new array and oi are built on every call.
                    return new oi(Landmark.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", LandmarkTypeVerifier.VERIFIER, "", VisibilityVerifier.VERIFIER, ""});
                }
                case 4: {
                    return Landmark.DEFAULT_INSTANCE;
                }
                case 5: {
                    parser = Landmark.PARSER;
                    if(parser == null) {
                        synchronized(Landmark.class) {
                            parser = Landmark.PARSER;
                            if(parser == null) {
                                // Once created, the parser is kept in the volatile field, so later
                                // calls return the same object without locking.
                                parser = new og.c<>(Landmark.DEFAULT_INSTANCE);
                                Landmark.PARSER = parser;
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
    }

    /**
     * Holds a confidence, an index, a jf data value that starts as jf.f, and a label string.
     */
    public static final class Classification extends og<Classification, Classification.ClassificationBuilder> implements ai {
        public static final Classification DEFAULT_INSTANCE;
        public static volatile ki<Classification> PARSER;
        public float confidence;
        public int index;
        public int bitField0;
        public jf data = jf.f;
        public String label = "";

        public static final class ClassificationBuilder extends og.a<Classification, ClassificationBuilder> implements ai {
            public ClassificationBuilder(FaceResultMethodMap faceResultMethodMap) {
                super(Classification.DEFAULT_INSTANCE);
            }
        }

        static {
            Classification classification = new Classification();
            DEFAULT_INSTANCE = classification;
            og.zzccn.put(Classification.class, classification);
        }

        @Override
        public final Object k(int misc, Object argument1, Object argument2) {
            ki<Classification> parser;
            // Dispatches the same way as the other k methods. An index outside caseMap fails on
            // the lookup, and a mapped value outside 1 to 7 reaches the throw below.
            switch (FaceResultMethodMap.caseMap[misc - 1]) {
                case 1: {
                    // Case 1 gives a new object on every call, while case 4 always gives the
                    // single shared default.
                    return new Classification();
                }
                case 2: {
                    return new ClassificationBuilder(null);
                }
                case 3: {
                    return new oi(Classification.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
                }
                case 4: {
                    return Classification.DEFAULT_INSTANCE;
                }
                case 5: {
                    parser = Classification.PARSER;
                    if(parser == null) {
                        synchronized(Classification.class) {
                            parser = Classification.PARSER;
                            if(parser == null) {
                                parser = new og.c<>(Classification.DEFAULT_INSTANCE);
                                Classification.PARSER = parser;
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
    }

    /**
     * Holds an int type, a float value, a confidence, a description string and bitField0.
     */
    public static final class Attribute extends og<Attribute, Attribute.AttributeBuilder> implements ai {
        public static final Attribute DEFAULT_INSTANCE;
        public static volatile ki<Attribute> PARSER;
        public float confidence;
        public int type;
        public float value;
        public int bitField0;
        public String description = "";

        /**
         * Number 4 is skipped, so AGE has ordinal 4 but value 5. From AGE on, each value is its
         * ordinal plus one; SMILING, for example, has ordinal 14 and value 15.
         */
        public enum AttributeType implements rg {
            TYPE_UNKNOWN(0),
            FREE_FORM(1),
            FEMALE(2),
            MALE(3),
            AGE(5),
            NON_HUMAN(6),
            GLASSES(7),
            DARK_GLASSES(8),
            HEADWEAR(9),
            EYES_VISIBLE(10),
            MOUTH_OPEN(11),
            FACIAL_HAIR(12),
            LONG_HAIR(13),
            FRONTAL_GAZE(14),
            SMILING(15);

            public final int value;

            private AttributeType(int number) {
                this.value = number;
            }

            @Override
            public final int b() {
                return this.value;
            }

            /**
             * Same format as the other enums, e.g. "number=5 name=AGE".
             */
            public final String toString() {
                return "<" + AttributeType.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this))
                        + " number=" + this.value + " name=" + this.name() + ">";
            }
        }

        public static final class AttributeBuilder extends og.a<Attribute, AttributeBuilder> implements ai {
            public AttributeBuilder(FaceResultMethodMap faceResultMethodMap) {
                super(Attribute.DEFAULT_INSTANCE);
            }
        }

        static {
            Attribute attribute = new Attribute();
            DEFAULT_INSTANCE = attribute;
            og.zzccn.put(Attribute.class, attribute);
        }

        @Override
        public final Object k(int misc, Object argument1, Object argument2) {
            ki<Attribute> parser;
            switch (FaceResultMethodMap.caseMap[misc - 1]) {
                case 1: {
                    return new Attribute();
                }
                case 2: {
                    return new AttributeBuilder(null);
                }
                case 3: {
                    // The array lists the names type, description, confidence and value, which are
                    // the names of fields declared on Attribute, with
                    // AttributeTypeVerifierHolder.VERIFIER placed right after type.
                    return new oi(Attribute.DEFAULT_INSTANCE, "", new Object[]{"", "type", AttributeTypeVerifierHolder.VERIFIER, "description", "confidence", "value"});
                }
                case 4: {
                    return Attribute.DEFAULT_INSTANCE;
                }
                case 5: {
                    parser = Attribute.PARSER;
                    if(parser == null) {
                        synchronized(Attribute.class) {
                            parser = Attribute.PARSER;
                            if(parser == null) {
                                parser = new og.c<>(Attribute.DEFAULT_INSTANCE);
                                Attribute.PARSER = parser;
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
    }

    @Override
    public final Object k(int misc, Object argument1, Object argument2) {
        // misc must be at least 1; misc - 1 indexes caseMap, so 0 or a value past its length
        // throws before any case runs.
        ki<FaceResult> parser;
        // The method index is mapped to the message operation to perform.
        switch (FaceResultMethodMap.caseMap[misc - 1]) {
            case 1: {
                return new FaceResult();
            }
            case 2: {
                return new FaceResultBuilder(null);
            }
            case 3: {
                // The array is rebuilt on each call. Its three class literals line up with the
                // element types of landmarks, classifications and attributes.
                return new oi(FaceResult.DEFAULT_INSTANCE, "", new Object[]{"", "", "", Landmark.class, "", "", "", "", "", Classification.class, "", Attribute.class, "", "", "", ""});
                
            }
            case 4: {
                return FaceResult.DEFAULT_INSTANCE;
            }
            case 5: {
                parser = FaceResult.PARSER;
            
                if(parser == null) {
                    synchronized(FaceResult.class) {
                        parser = FaceResult.PARSER;
                
                        if(parser == null) {
                            parser = new og.c<>(FaceResult.DEFAULT_INSTANCE);
                            FaceResult.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                // Returns the stored byte, which is 2 until case 7 has run on this instance.
                return memoizedIsInitialized;
            }
            case 7: {
                // With a misc that maps to 7, a null argument1 stores 0 and any other argument1
                // stores 1; argument2 is not read.
                memoizedIsInitialized = (byte) (argument1 == null ? 0 : 1);
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Extends og.b, where the nested builders extend og.a, just as FaceResult extends og.e while
     * the nested types extend og.
     */
    public static final class FaceResultBuilder extends og.b<FaceResult, FaceResultBuilder> implements ai {
        public FaceResultBuilder(FaceResultMethodMap faceResultMethodMap) {
            super(FaceResult.DEFAULT_INSTANCE);
        }
    }
}
