package l.g.b.c.l;

import android.os.RemoteException;

/**
 * Stand-in for Google Maps' UiSettings under its obfuscated name l.g.b.c.l.g. The delegate field a
 * (IUiSettingsDelegate in the SDK) is the settings object itself; its setters do nothing.
 */
public final class g {
    public final g a = this;

    public void z2(boolean enabled) throws RemoteException {
    }

    public void t2(boolean enabled) throws RemoteException {
    }

    public void D2(boolean enabled) throws RemoteException {
    }
}
