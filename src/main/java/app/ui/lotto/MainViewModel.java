/*
 * Holds the main screen's click events and three display strings: a version label and the
 * formatted save times of the round and store lists. The save times are read from AppPreferences
 * once, at construction.
 */
package app.ui.lotto;

import android.app.Application;
import android.content.res.Resources;

import com.jalvorix.lottoplus.repository.model.SingleLIveData;


import app.lotto.AppPreferences;
import l.g.b.e.y.AppUtils;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class MainViewModel extends AndroidViewModel {
    public SingleLIveData<Void> developClickEvent = new SingleLIveData<>();
    public SingleLIveData<Void> hideAdClickEvent = new SingleLIveData<>();
    public SingleLIveData<Void> reviewClickEvent = new SingleLIveData<>();
    public SingleLIveData<Void> settingsClickEvent = new SingleLIveData<>();

    public MutableLiveData<String> version = new MutableLiveData<>();
    public MutableLiveData<String> roundListTimestamp = new MutableLiveData<>();
    public MutableLiveData<String> storeListTimestamp = new MutableLiveData<>();
    public Resources resources;

    public MainViewModel(Application application) {
        super(application);
        resources = application.getResources();

        version.postValue("v1.4.2");
        // A missing key reads as 0L and is formatted like any other timestamp. Values are posted,
        // so observers get them on the main thread after construction.
        roundListTimestamp.postValue(AppUtils.formatDate(AppPreferences.preferences.getLong("FILE_ROUND_LIST_TIMESTAMP", 0L)));
        storeListTimestamp.postValue(AppUtils.formatDate(AppPreferences.preferences.getLong("FILE_STORE_LIST_TIMESTAMP", 0L)));
    }

}
