/*
 * Holds a name, a label, a description and a value field paired with the int valueCase. The static
 * initializer creates one default instance and registers it in og.zzccn under FaceInfo.class. k
 * then answers requests by mapping its first argument through FaceInfoMethodMap.caseMap: a fresh
 * instance, a builder, an oi built from the default, the default itself, a lazily created parser,
 * a constant byte or null.
 */
package app.face.proto;

import app.face.proto.ai;
import app.face.proto.ki;
import app.face.proto.og;
import app.face.proto.oi;

public final class FaceInfo extends og<FaceInfo, FaceInfo.FaceInfoBuilder> implements ai {
    public static final FaceInfo DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser published by one thread is seen fully built by others that read it
     * outside the lock in case 5.
     */
    public static volatile ki<FaceInfo> PARSER;
    public Object value;
    public int valueCase = 0;
    public String name = "";
    public String label = "";
    public String description = "";

    public static final class FaceInfoBuilder extends og.a<FaceInfo, FaceInfoBuilder> implements ai {
        public FaceInfoBuilder(FaceInfoMethodMap methodMap) {
            super(FaceInfo.DEFAULT_INSTANCE);
        }
    }

    static {
        FaceInfo faceInfo = new FaceInfo();
        DEFAULT_INSTANCE = faceInfo;
        og.zzccn.put(FaceInfo.class, faceInfo);
    }

    @Override
    public final Object k(int misc, Object argument1, Object argument2) {
        ki<FaceInfo> parser;
        // misc must be at least 1, because misc - 1 indexes caseMap. 0 or a value past the array's
        // end throws ArrayIndexOutOfBoundsException, and a mapped value outside 1 to 7 reaches the
        // UnsupportedOperationException at the end.
        switch (FaceInfoMethodMap.caseMap[misc - 1]) {
            case 1: {
                return new FaceInfo();
            }
            case 2: {
                return new FaceInfoBuilder(null);
            }
            case 3: {
                return new oi(FaceInfo.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            }
            case 4: {
                return FaceInfo.DEFAULT_INSTANCE;
            }
            case 5: {
                parser = FaceInfo.PARSER;
                if(parser == null) {
                    synchronized(FaceInfo.class) {
                        parser = FaceInfo.PARSER;
                
                        // The second check inside the lock stops two threads that both saw null
                        // from each creating and storing a parser.
                        if(parser == null) {
                            parser = new og.c<>(FaceInfo.DEFAULT_INSTANCE);
                            FaceInfo.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                // A constant 1 that does not depend on any field's value, unlike FaceResult, which
                // returns a stored byte here.
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }
}
