/*
 * Loads every store from the repository and publishes the list to storeList in one of three
 * orders: distance from currentLocation, first-prize count or second-prize count. Each load method
 * hands a chain the repository loader, a list cast and an enabled-store predicate. It then adds a
 * sort using one of the inner comparators and a postValue into storeList, and ends with helper
 * singletons for logging and discarding. Only loadStoresByDistance fills distanceMeter, and
 * DistanceComparator reads that value, so that step must come before the sort.
 */
package app.store.list;

import android.app.Application;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.jalvorix.lottoplus.repository.model.SingleLIveData;
import com.jalvorix.lottoplus.repository.model.vo.StoreWithPrize;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;


import l.g.b.e.y.AppUtils;

import app.lotto.MapConstants;
import app.lotto.data.StoreRepository;
import app.lotto.data.StoreSource;

import n.b.f;
import timber.log.Timber;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class StoreListViewModel extends AndroidViewModel {

  public StoreSource storeRepository;

  /**
   * This is the origin for distance calculations; it stays MapConstants.seoulLatLng until a caller
   * assigns another point.
   */
  public LatLng currentLocation = MapConstants.seoulLatLng;

  public MutableLiveData<List<StoreWithPrize>> storeList = new MutableLiveData<>();

  public SingleLIveData<Void> refreshSignal = new SingleLIveData<>();

  public StoreListViewModel(Application application) {
    super(application);

    storeRepository = AppUtils.getStoreRepository(application);
  }

  public void loadStoresByDistance() {
    Timber.d("getStoreListOrderByDistance");

    f.f(() ->
        ((StoreRepository) storeRepository).getStoreWithPrizeList())

        .c(StoreListCast.INSTANCE)

        .b(DistanceSortEnabledPredicate.INSTANCE)

        // stores the distance from the current location on each store
        .a(prize -> {
          // Location.distanceBetween writes the distance into element 0 and bearings only into
          // further slots, so a one-slot array is enough.
          float[] distance = new float[]{ 0.0f };
          Location.distanceBetween(currentLocation.e,
              currentLocation.f, prize.store.latitude,
              prize.store.longitude, distance);
          // The distance is stored on the StoreWithPrize itself, so DistanceComparator sorts by it
          // without recomputing.
          prize.distanceMeter = distance[0];
        }, n.b.s.b.a.c, n.b.s.b.a.b, n.b.s.b.a.b)

        .o()

        .d(list -> Collections.sort(list, new DistanceComparator()))

        .d(list ->
            storeList.postValue(list))

        .c(Throwable::printStackTrace)

        .c(StoreFilterErrorLogger.INSTANCE)

        .m(n.b.t.a.b_3)

        .k(StoreFilterDiscardConsumer.INSTANCE,
            DistanceErrorIgnorer.INSTANCE);
  }

  /**
   * No per-store step runs here; the sort reads getFirstPrizeCount() directly from each store.
   */
  public void loadStoresByFirstPrize() {
    Timber.d("getStoreListOrderByFirstPrize");

    f.f(() ->
        ((StoreRepository) storeRepository).getStoreWithPrizeList())

        .c(FirstPrizeListCast.INSTANCE)

        .b(FirstPrizeEnabledPredicate.INSTANCE)

        .o()

        .d(list -> Collections.sort(list, new FirstPrizeComparator()))

        .d(list ->
            storeList.postValue(list))

        .c(Throwable::printStackTrace)

        .c(StoreListErrorLogger.INSTANCE)

        .m(n.b.t.a.b_3)

        .k(
            StoreSortDiscardConsumer.INSTANCE,
            FirstPrizeErrorIgnorer.INSTANCE);
  }

  /**
   * Same shape as loadStoresByFirstPrize, but ordered by getSecondPrizeCount() and finished with a
   * different set of helper singletons.
   */
  public void loadStoresBySecondPrize() {
    Timber.d("getStoreListOrderBySecondPrize");

    f.f(() ->
        ((StoreRepository) storeRepository).getStoreWithPrizeList())

        .c(SecondPrizeListCast.INSTANCE)

        .b(SecondPrizeEnabledPredicate.INSTANCE)

        .o()

        .d(list -> Collections.sort(list, new SecondPrizeComparator()))

        .d(list ->
            storeList.postValue(list))

        .c(Throwable::printStackTrace)

        .c(StoreSortErrorLogger.INSTANCE)

        .m(n.b.t.a.b_3)

        .k(StoreMapDiscardConsumer.INSTANCE,
            SecondPrizeErrorIgnorer.INSTANCE);
  }

  // nearest first
  public class DistanceComparator implements
      Comparator<StoreWithPrize> {

    /**
     * Uses < and >, so equal values and NaN both give 0. For example, 120 m against 450 m returns
     * -1, and the 120 m store sorts first.
     */
    @Override
    public int compare(StoreWithPrize a, StoreWithPrize b) {
      if (a.distanceMeter
          > b.distanceMeter) {
        return 1;
      } else if (a.distanceMeter
          < b.distanceMeter) {
        return -1;
      }
      return 0;
    }
  }

  // most first prizes first
  public class FirstPrizeComparator implements
      Comparator<StoreWithPrize> {

    /**
     * Reversed order: counts 3 and 1 return -1, so the store with 3 comes first. Ties return 0,
     * and Collections.sort is stable, so tied stores keep the repository's order.
     */
    @Override
    public int compare(StoreWithPrize o1, StoreWithPrize o2) {
      if (o1.getFirstPrizeCount()
          < o2.getFirstPrizeCount()) {
        return 1;
      } else if (o1.getFirstPrizeCount()
          > o2.getFirstPrizeCount()) {
        return -1;
      }
      return 0;
    }
  }

  // most second prizes first
  public class SecondPrizeComparator implements
      Comparator<StoreWithPrize> {

    /**
     * Same rule as FirstPrizeComparator but applied to getSecondPrizeCount(): for example, counts
     * 0 and 2 return 1.
     */
    @Override
    public int compare(StoreWithPrize o1, StoreWithPrize o2) {
      if (o1.getSecondPrizeCount()
          < o2.getSecondPrizeCount()) {
        return 1;
      } else if (o1.getSecondPrizeCount()
          > o2.getSecondPrizeCount()) {
        return -1;
      }
      return 0;
    }
  }
}
