package k.b.k;

import androidx.appcompat.app.ActionBar;

/**
 * Stand-in for ActionBar under its obfuscated name k.b.k.a: a wrapper over the real action bar
 * (ActionBar is abstract with many abstract methods) with the three display setters the app calls.
 */
public final class a {
    public final ActionBar real;

    public a(ActionBar real) {
        this.real = real;
    }

    /** setDisplayHomeAsUpEnabled */
    public void m(boolean enabled) {
        real.setDisplayHomeAsUpEnabled(enabled);
    }

    /** setDisplayShowHomeEnabled */
    public void n(boolean enabled) {
        real.setDisplayShowHomeEnabled(enabled);
    }

    /** setDisplayShowTitleEnabled */
    public void o(boolean enabled) {
        real.setDisplayShowTitleEnabled(enabled);
    }
}
