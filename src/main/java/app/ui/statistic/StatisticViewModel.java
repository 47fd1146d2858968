/*
 * Has no state or behavior beyond AndroidViewModel; StatisticFragment obtains it from
 * ViewModelProvider.
 */
package app.ui.statistic;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

public class StatisticViewModel extends AndroidViewModel {
    public StatisticViewModel(Application application) {
        super(application);
    }
}
