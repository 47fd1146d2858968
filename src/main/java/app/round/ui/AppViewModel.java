package app.round.ui;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;


/**
 * Passes the Application to AndroidViewModel and adds no state.
 */
public class AppViewModel extends AndroidViewModel {
    public AppViewModel(Application application) {
        super(application);
    }
}
