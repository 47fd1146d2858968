package app.ui.statistic;

import android.app.Application;

public class StatisticViewModel extends k.o.a {
    /**
     * Holds no state of its own.
     */
    public StatisticViewModel(Application application) {
        super(application);
    }
}
