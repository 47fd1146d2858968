/*
 * Reads a lottery ticket from its QR web page into a Game and stores it. normalizeUrl maps the
 * known QR link forms onto the winQr page, and isLottoUrl screens links by domain. retrieveGame
 * runs parseGame, which fetches the page, reads the round, the round date and every six-number
 * row, and returns null on any failure. saveGame inserts a Game through the database's
 * GameDaoImpl.
 */
package app.lotto.data;

import android.text.TextUtils;

import com.jalvorix.lottoplus.repository.local.AppDatabase;
import com.jalvorix.lottoplus.repository.model.vo.Game;
import com.jalvorix.lottoplus.repository.model.vo.Lotto;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import l.g.b.e.y.AppUtils;

import n.b.j_2;


import app.lotto.data.api.LottoApiClient;
import app.lotto.dao.GameDaoImpl;
import timber.log.Timber;
import org.jsoup.Connection;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Collector;
import org.jsoup.select.Evaluator;

public class GameRepository implements AppRepository {
    public static final String RETRIEVE_GAME = "retrieveGame";
    public static final String LOTTO_645_DOMAIN = "qr.645lotto.net";
    public static final String NLOTTO_DOMAIN = "qr.nlotto.co.kr";
    public static final String LOTTO_ROOT_DOMAIN = "dhlottery.co.kr";
    /**
     * normalizeUrl swaps this prefix for LOTTO_WIN_QR and keeps what follows v, so "?v=abc" at the
     * end becomes "qr.do?method=winQr&v=abc".
     */
    public static final String LOTTO_URL_PREFIX = "https://m.dhlottery.co.kr/?v";
    public static final String LOTTO_WIN_QR = "https://m.dhlottery.co.kr/qr.do?method=winQr&v";
    public static final String LOTTO_645_PREFIX = "https://qr.645lotto.net/?";
    public static final String WIN_QR_PREFIX = "https://m.dhlottery.co.kr/qr.do?method=winQr&";
    public static final String NLOTTO_PREFIX = "https://qr.nlotto.co.kr/?";
    public static final String HTTP_PREFIX = "http://";
    public static final String HTTPS_PREFIX = "https://";
    public AppDatabase database;

    public GameRepository(AppDatabase db, LottoApiClient api) {
        database = db;
    }

    /**
     * replace acts on every occurrence, not only at the start. A url matching none of the prefixes
     * comes back with only http turned into https. url must be non-null.
     */
    public String normalizeUrl(String url) {
        // Replacing http first lets the https prefixes below match URLs that arrived as http.
        // Example: an http form of LOTTO_645_PREFIX becomes WIN_QR_PREFIX.
        return url.replace(HTTP_PREFIX, HTTPS_PREFIX)
                .replace(LOTTO_URL_PREFIX, LOTTO_WIN_QR)
                .replace(LOTTO_645_PREFIX, WIN_QR_PREFIX)
                .replace(NLOTTO_PREFIX, WIN_QR_PREFIX);
    }

    public boolean isLottoUrl(String url) {
        // Null or empty input gives false. Otherwise any of the three domains appearing anywhere
        // in the string counts, including under the m. subdomain used by the prefixes.
        return !TextUtils.isEmpty(url) && (
                 url.contains(LOTTO_ROOT_DOMAIN)
                || url.contains(NLOTTO_DOMAIN)
                || url.contains(LOTTO_645_DOMAIN)
        );
    }

    public j_2<Game> retrieveGame(String url) {
        Timber.d(RETRIEVE_GAME + " " + url);
        // The lambda fetches the url passed to retrieveGame, and the value it receives becomes
        // parseGame's second argument; a failed parse yields null here.
        return j_2.h(RETRIEVE_GAME).i(_url -> parseGame(url, (String)_url));
    }

    /**
     * Returns null if the fetch, a required element or any number fails. A bad date is the only
     * failure it tolerates, and it leaves roundDate at 0.
     */
    public static Game parseGame(String url, String _url) {
        Game game = new Game();
        game.type = Game.TYPE_REAL;
        game.url = url;
        Connection conn;
        Connection.Response res;
        try {
            conn = AppUtils.connect(url);
            conn.method(Connection.Method.GET);
            res = conn.execute();
            Document doc = res.parse();
            String round = doc.select(".key_clr1")
                    .get(0)
                    .text();
            // Drops the first and last character. Text shorter than three characters throws, which
            // ends in a null result.
            game.round = Integer.parseInt(round.substring(1, round.length() - 1));
            String date = doc.select(".date")
                    .get(0)
                    .text()
                    .split(" ")[0];
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            long parsedTimestamp;
            try {
                parsedTimestamp = sdf.parse(date).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
                parsedTimestamp = 0L;
            }
            game.roundDate = parsedTimestamp;
            game.created = System.currentTimeMillis();
            ArrayList tds = doc.select("#container > div > div.list_my_number > div > table > tbody > tr > td");
            int size = tds.size();
            // Cells alternate label and numbers; the numbers are in every second cell
            for (int i = 0; i < size / 2; i++) {
                Element td = (Element) tds.get(i * 2 + 1);
                // AllElements collects td itself at index 0 and then its descendants in document
                // order, so indexes 1 to 6 are the first six descendants. Fewer than six throws.
                ArrayList number_tds = Collector.collect(new Evaluator.AllElements(), td);
                Lotto lotto = new Lotto();
                lotto.numbers.add(Integer.parseInt(((Element) number_tds.get(1)).text()));
                lotto.numbers.add(Integer.parseInt(((Element) number_tds.get(2)).text()));
                lotto.numbers.add(Integer.parseInt(((Element) number_tds.get(3)).text()));
                lotto.numbers.add(Integer.parseInt(((Element) number_tds.get(4)).text()));
                lotto.numbers.add(Integer.parseInt(((Element) number_tds.get(5)).text()));
                lotto.numbers.add(Integer.parseInt(((Element) number_tds.get(6)).text()));
                game.lottoList.add(lotto);
            }
            return game;
        } catch (Exception e) {
            e.printStackTrace();
            Timber.e(e);
        }

        return null;
    }

    public void saveGame(Game game) {
        // gameDao() must return a GameDaoImpl, or this cast throws.
        GameDaoImpl dao = (GameDaoImpl) database.gameDao();
        // b and c run before the insert. i runs only if f returns normally, while e runs in
        // finally whether or not f threw.
        dao.database.b();
        dao.database.c();
        try {
            dao.__insertionAdapterOfGame.f(game);
            dao.database.i();
        } finally {
            dao.database.e();
        }
    }
}
