/*
 * Filters the repository's stores by four toggles and publishes both the filtered list and a label
 * that describes the toggles. The constructor gets the store repository and runs applyFilter once.
 * Callers then change filterFlags and call applyFilter again. applyFilter sets the label with
 * setValue. It then hands a chain the loader, the filtering lambda and a postValue step, so the
 * list reaches storeList through postValue.
 */
package app.store.list;

import android.app.Application;

import com.google.android.gms.maps.model.LatLng;
import com.jalvorix.lottoplus.repository.model.SingleLIveData;
import com.jalvorix.lottoplus.repository.model.vo.Prize;
import com.jalvorix.lottoplus.repository.model.vo.Store;
import com.jalvorix.lottoplus.repository.model.vo.StoreWithPrize;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;


import l.g.b.e.y.AppUtils;

import app.lotto.MapConstants;
import app.lotto.data.StoreRepository;
import app.lotto.data.StoreSource;

import n.b.j_2;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class StoreFilterViewModel extends AndroidViewModel {

  public StoreSource storeRepository;

  public LatLng currentLocation = MapConstants.seoulLatLng;

  public MutableLiveData<List<StoreWithPrize>> storeList = new MutableLiveData<>();

  public MutableLiveData<String> filterLabel = new MutableLiveData<>();

  public SingleLIveData<Void> resetSignal = new SingleLIveData<>();

  public SingleLIveData<String> openDetailEvent = new SingleLIveData<>();

  public SingleLIveData<Store> dialEvent = new SingleLIveData<>();

  public SingleLIveData<Store> navigateEvent = new SingleLIveData<>();

  // general, 1st prize, 2nd prize, closed
  public boolean[] filterFlags = {
      true,
      true,
      true,
      false
  };

  public StoreFilterViewModel(Application application) {
    super(application);

    storeRepository = AppUtils.getStoreRepository(application);

    applyFilter();
  }

  /**
   * The cast assumes AppUtils.getStoreRepository returns a StoreRepository; any other type throws
   * ClassCastException.
   */
  public List<StoreWithPrize> getStoreList() {
    return ((StoreRepository) storeRepository).getStoreWithPrizeList();
  }

  /**
   * The label has three shapes. All four flags set gives the show-all text, and none set gives the
   * none text. Any other mix joins the texts of the set flags with ", ". For example, the default
   * {true, true, true, false} lists general, 1st and 2nd.
   */
  public void applyFilter() {
    StringBuilder labelBuilder = new StringBuilder();
    if (filterFlags[0]
        && filterFlags[1]
        && filterFlags[2]
        && filterFlags[3]) {
      labelBuilder.append("필터 : 모두보기");
    } else if (!filterFlags[0]
        && !filterFlags[1]
        && !filterFlags[2]
        && !filterFlags[3]) {
      labelBuilder.append("필터 : 없음");
    } else {
      StringJoiner strJoiner = new StringJoiner(", ");
      if (filterFlags[0]) {
        strJoiner.add(" 일반");
      }
      if (filterFlags[1]) {
        strJoiner.add(" 1등");
      }
      if (filterFlags[2]) {
        strJoiner.add(" 2등");
      }
      if (filterFlags[3]) {
        strJoiner.add(" 폐점");
      }

      labelBuilder.append(
          "필터 : " + strJoiner.toString());
    }
    // setValue runs on the calling thread, so applyFilter must be called on the main thread, which
    // includes the constructor call.
    filterLabel.setValue(labelBuilder.toString());

    j_2.g(this::getStoreList)

        // open stores by best rank, closed stores only when the closed flag is set
        .i(list -> {
          List<StoreWithPrize> filteredList = new ArrayList<>();
          for (StoreWithPrize item : list) {
            if (item.store.enabled) {
              // Only getBestRank() is checked. RANK_FIRST needs filterFlags[1], RANK_SECOND needs
              // filterFlags[2] and RANK_NONE needs filterFlags[0]. A best rank outside these three
              // is never added. For example, with flag 1 off, a store whose best rank is first is
              // dropped.
              if ((filterFlags[1]
                  && item.getBestRank() == Prize.RANK_FIRST)
                  || (filterFlags[2]
                  && item.getBestRank() == Prize.RANK_SECOND)
                  || (filterFlags[0]
                  && item.getBestRank() == Prize.RANK_NONE)) {
                filteredList.add(item);
              }
            } else {
              // Disabled stores skip the rank test entirely and are kept only when filterFlags[3]
              // is set.
              if (filterFlags[3]) {
                filteredList.add(item);
              }
            }
          }
          return filteredList;
        })

        .d(list ->
            storeList.postValue(list))

        .c(Throwable::printStackTrace)

        .c(StoreMapErrorLogger.INSTANCE)

        .m(n.b.t.a.b_3)

        .k(StoreListDiscardConsumer.INSTANCE,
            FilterErrorIgnorer.INSTANCE);
  }
}
