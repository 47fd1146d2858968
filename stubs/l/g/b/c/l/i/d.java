package l.g.b.c.l.i;

import android.os.RemoteException;

/** Stand-in for Google Maps' RuntimeRemoteException under its obfuscated name l.g.b.c.l.i.d. */
public final class d extends RuntimeException {
    public d(RemoteException cause) {
        super(cause);
    }
}
