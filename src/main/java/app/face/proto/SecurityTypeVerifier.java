/*
 * Tells whether an int matches one of four SecurityType.SecurityTypeValue constants. A single
 * instance is created in the static initializer and exposed as VERIFIER.
 */
package app.face.proto;

import app.face.proto.tg;

public final class SecurityTypeVerifier implements tg {
    public static final tg VERIFIER;

    static {
        SecurityTypeVerifier securityTypeVerifier = new SecurityTypeVerifier();
        VERIFIER = securityTypeVerifier;
    }

    @Override
    public final boolean i(int id) {
        SecurityType.SecurityTypeValue securityType;
        // 0 to 3 each pick a constant, so i returns true for them. Any other number, such as 4 or
        // -1, leaves the choice null and returns false.
        switch (id) {
            case 0:
                securityType = SecurityType.SecurityTypeValue.UNKNOWN;
                break;
            case 1:
                securityType = SecurityType.SecurityTypeValue.OPEN;
                break;
            case 2:
                securityType = SecurityType.SecurityTypeValue.WPA;
                break;
            case 3:
                securityType = SecurityType.SecurityTypeValue.WEP;
                break;
            default:
                securityType = null;
                break;
        }
        return securityType != null;
    }
}
