/*
 * Fetches one lottery round's winning numbers from the API client, scrapes the winning stores for
 * ranks 1 and 2 from a web page, and replaces the round's stored prizes with the combined list
 * before reading the round back with its prizes. fetchRoundWithPrize drives that flow through
 * retrievePrizeList, which wraps the blocking parsePrizeStores. Every insert, delete and read goes
 * through the one shared database handle. The class also scrapes the next round's expected
 * amounts, reads a single round row through a raw query, and imports a whole round list parsed
 * from JSON with Gson after emptying the round and prize tables.
 */
package app.lotto.data;

import android.database.Cursor;

import com.google.gson.Gson;
import com.jalvorix.lottoplus.repository.local.AppDatabase;
import com.jalvorix.lottoplus.repository.model.dto.ResponseRound;
import com.jalvorix.lottoplus.repository.model.vo.FileRoundList;
import com.jalvorix.lottoplus.repository.model.vo.Prize;
import com.jalvorix.lottoplus.repository.model.vo.Round;
import com.jalvorix.lottoplus.repository.model.vo.RoundExpect;
import com.jalvorix.lottoplus.repository.model.vo.RoundWithPrize;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.lotto.data.api.LottoApiClient;
import app.lotto.dao.PrizeDao;
import app.lotto.dao.PrizeDaoImpl;
import app.lotto.dao.RoundDao;
import app.lotto.dao.RoundDaoImpl;
import app.lotto.dao.RoundExpectDaoImpl;
import app.lotto.dao.RoundWithPrizeDaoImpl;

import l.g.b.e.y.AppUtils;

import n.b.f;
import n.b.j_2;
import n.b.n_2;
import n.b.r.b;
import n.b.s.e.d.g;
import n.b.s.e.d.m_2;

import timber.log.Timber;
import androidx.room.util.CursorUtil;
import org.jsoup.Connection;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Keeps no state beyond the database and API client; the scraping and JSON parsing helpers are
 * static and touch neither field.
 */
public class RoundRepositoryImpl
        implements
        RoundRepository {

    public AppDatabase database;
    public LottoApiClient apiService;

    /**
     * Builds two sources and joins them. roundObs logs the API response, builds a Round from it,
     * hands roundNo to RoundIdSetter, stores the round and then scrapes rank-1 page 1. listNobs
     * pages through the rank-2 results. The joined prize list then replaces the round's stored
     * prizes, and the stored round with its prizes is read back as the result.
     */
    public j_2<RoundWithPrize> fetchRoundWithPrize(int roundNo) {
        Timber.d("fetchRoundWithPrize " + roundNo);
        // Rank 1 is scraped for page 1 only; rank 2 is the only rank that pages.
        j_2 roundObs
                = apiService.request("getLottoNumber", roundNo)
                .d(RoundRepositoryImpl::logRound)
                .i(Round::new)
                .d(new RoundIdSetter(roundNo))
                .d(round -> ((RoundDaoImpl) database.roundDao()).insert(round))
                .f(round -> retrievePrizeList(roundNo, 1, 1));

        Timber.d("retrievePrizeListWithPaging " + roundNo + ", rank:" + 2);
        // prizes gathers the accepted rank-2 pages, lastIndex holds the store number of the last
        // prize accepted, and unitsDone is set once a page adds nothing new; all three are local,
        // so each call starts fresh.
        List prizes = new ArrayList<>();
        AtomicInteger lastIndex = new AtomicInteger(0);
        AtomicBoolean unitsDone = new AtomicBoolean(false);
        // Each number from f.i(1, 1000) is passed to retrievePrizeList as a rank-2 page number.
        f pages = f
                .i(1, 1000)
                .d(page -> retrievePrizeList(roundNo, 2, page));

        // can decide when to stop emitting item
        b<List> collector = it -> {
            // A page is kept only when it is non-empty and its first store number is above the
            // last one kept. For example, after a page ending at no 10, a page starting at 11 is
            // appended and lastIndex becomes that page's last number. An empty page, or one that
            // repeats 1 to 10, sets unitsDone instead.
            if (it != null && it.size() > 0
                    && ((Prize) it.get(0)).no > lastIndex.get()) {
                prizes.addAll(it);
                lastIndex.set(((Prize) it.get(it.size() - 1)).no);
            } else {
                unitsDone.set(true);
            }
        };
        b<Object> onError = n.b.s.b.a.c;
        n.b.r.a onComplete = n.b.s.b.a.b;
        j_2 listNobs = pages
                .a(collector, onError, onComplete, onComplete)

                // stop emitting
                .n(it -> !unitsDone.get())

                // convert to single
                .o()

                .i(new ListHolderMapper(prizes));

        // both prize lists are emitted one after the other and collected into one list
        n.b.s.b.b.a(roundObs, "source1 is null");
        n.b.s.b.b.a(listNobs, "source2 is null");
        // roundObs comes before listNobs in the array, so the rank-1 list comes before the rank-2
        // list in the joined result.
        n.b.b sources = n.b.b.b(new n_2[]{roundObs, listNobs});
        n.b.s.b.b.a(sources, "sources is null");
        n.b.s.b.b.b(2, "prefetch");
        n.b.s.e.a.c concatenated = new n.b.s.e.a.c<>(sources, g.INSTANCE, 2, n.b.s.j.c.IMMEDIATE);
        // Deleting by roundNo before inserting makes a refetch replace the round's prizes instead
        // of adding a second copy. The last step reads the round back from the database, so the
        // caller gets what was stored, not the scraped objects.
        return new n.b.s.e.a.i_2(concatenated)
                .i(list -> {
                    // Flattens the per-source lists into one; for example, 3 rank-1 stores and 12
                    // rank-2 stores give a list of 15 prizes.
                    ArrayList combinedList = new ArrayList<>();
                    for (Iterator iterator = ((List) list).iterator(); iterator.hasNext();) {
                        combinedList.addAll((List) iterator.next());
                    }
                    return combinedList;
                })
                .d(list -> ((PrizeDaoImpl) database.prizeDao()).deletePrizesByRoundId(roundNo))
                .d(list -> ((PrizeDaoImpl) database.prizeDao()).insertPrizes((List<Prize>) list))
                .i(list -> ((RoundWithPrizeDaoImpl) database.roundWithPrizeDao()).findRoundWithPrize(roundNo));
    }

    /**
     * Scrapes the main page for the expected amount, the accumulated amount and the next draw
     * date. Any failure, such as a missing element or a non-numeric amount, is logged and null is
     * returned.
     */
    public static RoundExpect fetchRoundExpect(String roundNo) {
        RoundExpect roundExpect = null;
        try {
            Connection connection = AppUtils.connect("https://m.dhlottery.co.kr/common.do?method=main");
            connection.method(Connection.Method.GET);
            Connection.Response response = connection.execute();
            Document doc = response.parse();
            String[] expectWords = doc.select(".expect").get(0).text().split(" ");
            // Takes the last space-separated word and strips the thousands commas and the 원 unit,
            // so text ending in 1,234원 parses as 1234.
            String firstLottoBilNum = expectWords[expectWords.length - 1].replace(",", "").replace("원", "");
            String[] accumWords = doc.select(".accum").get(0).text().split(" ");
            String firstLottoWinNum = accumWords[accumWords.length - 1].replace(",", "").replace("원", "");
            String lottoDate = doc.select(".next_date").get(0).text();
            roundExpect = new RoundExpect(0, Long.parseLong(firstLottoBilNum), Long.parseLong(firstLottoWinNum), lottoDate);

            Timber.d(roundExpect.toString());
        } catch (Exception e) {
            e.printStackTrace();
            Timber.e(e);
        }
        return roundExpect;
    }

    public void saveRoundExpect(RoundExpect roundExpect) {
        ((RoundExpectDaoImpl) database.roundExpectDao()).insert(roundExpect);
    }

    /**
     * Runs the blocking scrape for one rank and page. A failed request is an error; a failure
     * while reading the page yields an empty or partial list.
     */
    public j_2<List<Prize>> retrievePrizeList(int roundNo, int rank, int nowPage) {
        Timber.d("retrievePrizeList " + roundNo + ", rank:" + rank + ", page:" + nowPage);
        return j_2.h("retrievePrizeList")
                .i(given -> RoundRepositoryImpl.parsePrizeStores(roundNo, nowPage, rank, (String)given))
                .d(RoundRepositoryImpl::logPrizeStoreCount )
                ;
    }

    public static void logRound(ResponseRound it) {
        Timber.v(it.toString());
    }

    /**
     * Reads one Round row by id through a raw query and returns null when no row matches. The
     * lotto column is stored as a string and is parsed by AppUtils.parseLotto.
     */
    public Round getRound(int roundId) {
        RoundDaoImpl roundDao = (RoundDaoImpl) database.roundDao();
        Round round = null;
        k.v.j_2 query = k.v.j_2.e("SELECT * FROM Round WHERE id IN (?)", 1);
        query.g(1, roundId);
        roundDao.database.b();
        Cursor cursor = k.v.p.b.a(roundDao.database, query, false, null);
        try {
            // Each index lookup throws if the column is missing; the finally block below still
            // closes the cursor.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int lottoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lotto");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int firstCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstCount");
            int firstAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstAmount");
            int totalFirstAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalFirstAmount");
            int totalSellAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalSellAmount");
            // Only the first row is read, even if the query returns more.
            if (cursor.moveToFirst()) {
                round = new Round();
                round.id = cursor.getInt(idIndex);
                round.lotto = AppUtils.parseLotto(cursor.getString(lottoIndex));
                round.date = cursor.getString(dateIndex);
                round.firstCount = cursor.getLong(firstCountIndex);
                round.firstAmount = cursor.getLong(firstAmountIndex);
                round.totalFirstAmount = cursor.getLong(totalFirstAmountIndex);
                round.totalSellAmount = cursor.getLong(totalSellAmountIndex);
            }
        } finally {
            // Closing the cursor and calling l() on the query sit in finally, so they run even
            // when a lookup or read throws.
            cursor.close();
            query.l();
        }
        return round;
    }

    /**
     * Gson maps the JSON text onto FileRoundList, and malformed JSON makes fromJson throw.
     */
    public static FileRoundList parseFileRoundList(String str) {
        Gson gson = new Gson();
        FileRoundList roundList
                = gson.fromJson(str, FileRoundList.class);

        return roundList;
    }

    /**
     * Empties the round and prize tables, then for each RoundWithPrize derived from roundList
     * through RoundListMapper stores its round and then its prize list. The round hook is attached
     * before the prize hook, and the result comes from FileRoundListMapper.
     */
    public j_2<FileRoundList> insertFileRoundList(FileRoundList roundList) {
        // roundList.data must not be null, since its size is read here.
        Timber.d("insertFileRoundList " + roundList.data.size());
        j_2 cleared = j_2.h("insertFileStoreList").d(t -> ((RoundDaoImpl) database.roundDao()).deleteAll())
                .d(t -> ((PrizeDaoImpl) database.prizeDao()).deleteAllPrizes());
        f rounds = (cleared instanceof n.b.s.c.b ? ((n.b.s.c.b) cleared).a() : new m_2<>(cleared))
                .c(new RoundListMapper(roundList));
        b<RoundWithPrize> saveRound = prize -> {
            RoundDao roundDao = database.roundDao();
            Round round = prize.round;
            ((RoundDaoImpl) roundDao).insert(round);
        };
        b<Object> onError = n.b.s.b.a.c;
        n.b.r.a onComplete = n.b.s.b.a.b;
        f savedRounds = rounds.a(saveRound, onError, onComplete, onComplete);
        b<RoundWithPrize> savePrizes = prize -> {
            PrizeDao prizeDao = database.prizeDao();
            List<Prize> prizeList = prize.prizeList;
            ((PrizeDaoImpl) prizeDao).insertPrizes(prizeList);
        };
        b<Object> onPrizeError = n.b.s.b.a.c;
        n.b.r.a onPrizeComplete = n.b.s.b.a.b;
        return savedRounds.a(savePrizes, onPrizeError, onPrizeComplete, onPrizeComplete)
                .o().i(new FileRoundListMapper(roundList));
    }

    public RoundRepositoryImpl(AppDatabase database, LottoApiClient apiService) {
        this.database = database;
        this.apiService = apiService;
    }

    /**
     * Scrapes one page of winning stores for a round. Rank 1 reads the first result table and rank
     * 2 reads the second. A failed request throws; any other exception ends the scrape and returns
     * the stores parsed so far.
     */
    public static List<Prize> parsePrizeStores(int roundNo, int nowPage, int rank, String outputPath) {
        List<Prize> prizeList = new ArrayList<>();

        try {
            // Each call posts the round number and page number as form fields to the store page.
            Connection connection = AppUtils.connect("https://dhlottery.co.kr/store.do?method=topStore&pageGubun=L645");
            connection.method(Connection.Method.POST);
            connection.data("drwNo", "" + roundNo);
            connection.data("nowPage", "" + nowPage);
            Connection.Response response = connection.execute();
            // Rank 1 reads table 0 and rank 2 reads table 1; a page with fewer tables throws on
            // get, which the general catch turns into an empty list.
            ArrayList tbl_data = response.parse().select(".group_content > .tbl_data");

            // Rank-1 rows have five cells: number, name, type, location and a cell whose HTML
            // holds the map link. Rank-2 rows lack the type cell, so location and link sit one
            // cell earlier and every rank-2 prize gets TYPE_NONE.
            if (rank == Prize.RANK_FIRST) {
                ArrayList linesElementList = ((Element) tbl_data.get(0)).select("tbody > tr");
                for (int i = 0; i < linesElementList.size(); ++i) {
                    String shopNo = ((Element) linesElementList.get(i)).select("td").get(0).text();
                    String shopName = ((Element) linesElementList.get(i)).select("td").get(1).text();
                    String shopDiv = ((Element) linesElementList.get(i)).select("td").get(2).text();
                    String shopLocation = ((Element) linesElementList.get(i)).select("td").get(3).text();
                    String locationLink = ((Element) linesElementList.get(i)).select("td").get(4).html();

                    // The shop id is the digits inside showMapPage('...'); for example, a link
                    // cell with showMapPage('12345') yields "12345". Without a match the id stays
                    // null.
                    Pattern pattern = Pattern.compile("javascript:showMapPage[(]'([0-9]*)'[)]");
                    Matcher matcher = pattern.matcher(locationLink);

                    String shopId = null;
                    if (matcher.find()) {
                        shopId = matcher.group(1);
                    }

                    Timber.d(roundNo + ", no:" + shopNo + ", id:" + shopId + ", type:" + shopDiv + ", Name:" + shopName + ", Address:" + shopLocation);

                    // A non-numeric number cell makes parseInt throw, and the general catch then
                    // returns only the rows parsed before it.
                    Prize prize = new Prize(roundNo, Integer.parseInt(shopNo), shopId, Prize.getTypeFromString(shopDiv), rank);
                    prizeList.add(prize);
                }
            } else if (rank == Prize.RANK_SECOND) {
                ArrayList linesElementList = ((Element) tbl_data.get(1)).select("tbody > tr");

                for (int i = 0; i < linesElementList.size(); ++i) {
                    String shopNo = ((Element) linesElementList.get(i)).select("td").get(0).text();
                    String shopName = ((Element) linesElementList.get(i)).select("td").get(1).text();
                    String shopLocation = ((Element) linesElementList.get(i)).select("td").get(2).text();
                    String locationLink = ((Element) linesElementList.get(i)).select("td").get(3).html();

                    Pattern pattern = Pattern.compile("javascript:showMapPage[(]'([0-9]*)'[)]");
                    Matcher matcher = pattern.matcher(locationLink);

                    String shopId = null;
                    if (matcher.find()) {
                        shopId = matcher.group(1);
                    }

                    Timber.d(roundNo + ", no:" + shopNo + ", id:" + shopId + ", Name:" + shopName + ", Address:" + shopLocation);

                    Prize prize = new Prize(roundNo, Integer.parseInt(shopNo), shopId, Prize.TYPE_NONE, rank);
                    prizeList.add(prize);
                }
            } else {
                // Any rank other than first or second returns an empty list.
                Timber.e("wrong rank parameter");
            }
        } catch (IOException e) {
            // A page that could not be read fails the fetch, so it is not taken for the end of
            // the stores and the round's stored prizes stay.
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            e.printStackTrace();
            Timber.e(e);
        }

        return prizeList;
    }

    /**
     * Reads size directly, so a null list throws here.
     */
    public static void logPrizeStoreCount(List<Prize> it) {
        Timber.d("fetched " + it.size() + " prize stores");
    }
}
