/*
 * Imports the bundled store and round lists into the repositories, then fetches rounds newer than
 * the bundled data and reports through LiveData fields. loadStoreList and loadRoundList each build
 * a chain from an AppUtils.readAsset lambda, a parser, and either restoreStoreList or
 * restoreRoundList. Those restore methods insert data only when the file's created value exceeds
 * the timestamp saved in AppPreferences. The round chain then runs fetchMissingRounds, which
 * requests each round from LAST_FETCHED_ROUND + 1 up to AppUtils.latestRound(). The static helpers
 * save FILE_STORE_LIST_TIMESTAMP, FILE_ROUND_LIST_TIMESTAMP and LAST_FETCHED_ROUND with commit(),
 * and that shared preference state decides what later runs skip.
 */
package app.data.sync;

import android.app.Application;
import android.content.Context;

import com.jalvorix.lottoplus.repository.model.SingleLIveData;
import com.jalvorix.lottoplus.repository.model.vo.FileRoundList;
import com.jalvorix.lottoplus.repository.model.vo.FileStoreList;
import com.jalvorix.lottoplus.repository.model.vo.RoundWithPrize;


import l.g.b.e.y.AppUtils;

import app.lotto.AppPreferences;
import app.lotto.data.RoundRepository;
import app.lotto.data.RoundRepositoryImpl;
import app.lotto.data.StoreRepository;
import app.lotto.data.StoreSource;

import n.b.f;
import n.b.j_2;
import n.b.n_2;
import timber.log.Timber;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class DataSyncViewModel extends AndroidViewModel {

  public MutableLiveData<String> version = new MutableLiveData<>();

  public RoundRepository roundRepository;

  public StoreSource storeRepository;

  public SingleLIveData<String> resultStatus = new SingleLIveData<>();

  /**
   * restoreStoreList calls this just before inserting a newer store list, and not on the skip
   * path.
   */
  public SingleLIveData<Void> refreshSignal = new SingleLIveData<>();


  public DataSyncViewModel(Application application) {
    super(application);

    version.setValue("1.4.2");

    // Later steps cast these to RoundRepositoryImpl and StoreRepository, so AppUtils must supply
    // those types or the casts throw ClassCastException.
    roundRepository = AppUtils.getRoundRepository(application);
    storeRepository = AppUtils.getStoreRepository(application);
  }

  public void onFetchSucceeded(Object result) {
    resultStatus.postValue("SUCCESS");
  }

  public void onFetchFailed(Throwable t) {
    resultStatus.postValue("FAILED");
  }

  public n_2 loadStoreList(String name) {

    Context applicationContext = getApplication();

    Timber.d("loadFileStoreList store_list.json");

    // reads the bundled store list file and restores it when it is newer
    return j_2
        .g(() -> AppUtils.readAsset(applicationContext, "store_list.json"))
        .i(StoreRepository::parseFileStoreList)
        .f(this::restoreStoreList);
  }

  /**
   * fetchMissingRounds comes after restoreRoundList, so it reads LAST_FETCHED_ROUND after a newer
   * bundled file may have raised it, and it fetches only the rounds beyond that file.
   */
  public n_2 loadRoundList(Object name) {

    Context applicationContext = getApplication();

    Timber.d("loadFileRoundList round_list.json");

    // reads the bundled round list file, restores it when newer, then fetches the missing rounds
    return j_2
        .g(() ->
            AppUtils.readAsset(applicationContext, "round_list.json"))
        .i(RoundRepositoryImpl::parseFileRoundList)
        .f(this::restoreRoundList)
        .f(this::fetchMissingRounds);
  }

  /**
   * Fetches every round after LAST_FETCHED_ROUND up to AppUtils.latestRound(). When nothing is newer, it returns
   * "skip" so the chain still yields a value.
   */
  public n_2 fetchMissingRounds(Object o) {
    // The test is strict: when AppUtils.latestRound() equals the stored round, for example both
    // 1003, nothing is fetched and the "skip" branch returns.
    if (AppUtils.latestRound()
        > AppPreferences.instance
        .getLastFetchedRound()) {

      // Example: last fetched 1000 and AppUtils.latestRound() 1003 give start 1001 and count 1003 - 1001 + 1 = 3,
      // so rounds 1001, 1002 and 1003.
      int startRoundNumber = AppPreferences.instance
          .getLastFetchedRound() + 1;

      // every round from the one after the last fetched up to AppUtils.latestRound()
      return f.i(startRoundNumber, AppUtils.latestRound() - startRoundNumber + 1)

          .a(DataSyncViewModel::logFetchRound, n.b.s.b.a.c, n.b.s.b.a.b,
              n.b.s.b.a.b)

          .d(roundNumber ->
              ((RoundRepositoryImpl) roundRepository).fetchRoundWithPrize(roundNumber))

          .a(DataSyncViewModel::saveCompletedRound, n.b.s.b.a.c, n.b.s.b.a.b,
              n.b.s.b.a.b)

          .o();
    } else {
      return j_2.h("skip");
    }
  }

  public static void logFetchRound(Integer roundNumber) {
    Timber.i("fetch round " + roundNumber + " information");
  }

  /**
   * Runs for each fetched round. Only a round whose isComplete() is true is written as
   * LAST_FETCHED_ROUND, so an incomplete round leaves the stored mark where it was.
   */
  public static void saveCompletedRound(RoundWithPrize roundWithPrize) {
    if (roundWithPrize.round.isComplete()) {
      AppPreferences.instance
          .preferences
          .edit()
          .putInt("LAST_FETCHED_ROUND",
              roundWithPrize.round.id)
          .commit();
    }
  }

  /**
   * The timestamp test is strict: a saved 100 with created 101 restores, while created 100 returns
   * "skip". On restore, refreshSignal fires first. The insert result then goes through
   * saveStoreListTimestamp and logStoreListFetched, and the last lambda calls
   * getStoreWithPrizeList().
   */
  public n_2 restoreStoreList(FileStoreList fileStoreList) {

    if (AppPreferences.instance
        .getFileStoreListTimestamp()
        < fileStoreList.created) {
      refreshSignal.call();

      Timber.i("restore store informations");

      return ((StoreRepository) storeRepository).insertFileStoreList(fileStoreList)

          .d(result -> saveStoreListTimestamp(fileStoreList, result))

          .d(result -> logStoreListFetched(fileStoreList, result))

          .i(o ->
              ((StoreRepository) storeRepository).getStoreWithPrizeList());
    } else {
      return j_2.h("skip");
    }
  }

  /**
   * Saving created makes a later call with the same file fail the strictly-less test in
   * restoreStoreList, so that call skips.
   */
  public static void saveStoreListTimestamp(FileStoreList fileStoreList, FileStoreList restored) {
    AppPreferences.instance
        .preferences
        .edit()
        .putLong("FILE_STORE_LIST_TIMESTAMP",
            fileStoreList.created)
        .commit();
  }

  public static void logStoreListFetched(FileStoreList fileStoreList, FileStoreList restored) {
    Timber.i(
        "fetched " + fileStoreList.data.size() + " data");
  }

  /**
   * Uses the same strict timestamp rule as restoreStoreList but with FILE_ROUND_LIST_TIMESTAMP,
   * and it fires no refresh signal. After insertion it saves the timestamp, then the last bundled
   * round id, then logs.
   */
  public n_2 restoreRoundList(FileRoundList fileRoundList) {
    if (AppPreferences.instance
        .getFileRoundListTimestamp()
        < fileRoundList.created) {
      Timber.i("restore round informations");

      return ((RoundRepositoryImpl) roundRepository).insertFileRoundList(fileRoundList)

          .d(result -> saveRoundListTimestamp(fileRoundList, result))

          .d(result -> saveLastFetchedRound(fileRoundList, result))

          .d(result -> logRoundListFetched(fileRoundList, result));
    } else {
      return j_2.h("skip");
    }
  }

  public static void logRoundListFetched(FileRoundList fileRoundList, FileRoundList restored) {
    Timber.i(
        "fetched " + fileRoundList.data.size() + " data");
  }

  /**
   * Reads the last entry of data, so data must not be empty and its order decides the stored
   * round. For example, entries ending at round 1000 make fetchMissingRounds start at 1001.
   */
  public static void saveLastFetchedRound(FileRoundList fileRoundList, FileRoundList restored) {
    AppPreferences.instance
        .preferences
        .edit()
        .putInt("LAST_FETCHED_ROUND",
            (fileRoundList.data.get(
                fileRoundList.data.size()
                    - 1)).round.id)
        .commit();
  }

  public static void saveRoundListTimestamp(FileRoundList fileRoundList, FileRoundList restored) {
    AppPreferences.instance
        .preferences
        .edit()
        .putLong("FILE_ROUND_LIST_TIMESTAMP",
            fileRoundList.created)
        .commit();
  }
}
