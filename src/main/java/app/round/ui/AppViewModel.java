package app.round.ui;

import android.app.Application;

import k.o.a;

/**
 * Passes the Application to k.o.a and adds no state.
 */
public class AppViewModel extends a {
    public AppViewModel(Application application) {
        super(application);
    }
}
