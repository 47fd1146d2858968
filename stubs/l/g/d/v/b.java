package l.g.d.v;

import android.os.Bundle;

import java.util.Map;

/**
 * Stand-in for Firebase Messaging's RemoteMessage under the obfuscated name l.g.d.v.b: e is the message's
 * extras, f its data map (built from e by its reader, null until then).
 */
public class b {
    public Bundle e;
    public Map<String, String> f;

    public b(Bundle e) {
        this.e = e;
    }
}
