/*
 * Gets the store repository from AppUtils in its constructor and exposes a store summary plus
 * one-shot dial and navigation events that carry a Store. storeSummary starts null, and the
 * constructor does not assign it.
 */
package app.prize.list;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.jalvorix.lottoplus.repository.model.SingleLIveData;
import com.jalvorix.lottoplus.repository.model.vo.Store;
import com.jalvorix.lottoplus.repository.model.vo.StoreWithPrize;


import l.g.b.e.y.AppUtils;

import app.lotto.data.StoreSource;

public class StorePrizeViewModel extends AndroidViewModel {

  public StoreSource storeRepository;

  public LiveData<StoreWithPrize> storeSummary;

  public SingleLIveData<Store> dialEvent = new SingleLIveData<>();

  public SingleLIveData<Store> navigateEvent = new SingleLIveData<>();

  public StorePrizeViewModel(Application application) {
    super(application);

    storeRepository = AppUtils.getStoreRepository(application);
  }
}
