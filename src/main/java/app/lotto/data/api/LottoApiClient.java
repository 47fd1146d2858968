package app.lotto.data.api;

import com.google.gson.Gson;
import com.jalvorix.lottoplus.repository.model.dto.ResponseRound;
import com.jalvorix.lottoplus.repository.model.dto.ResponseStoreList;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import l.g.b.e.y.AppUtils;

import n.b.j_2;

/**
 * The operator's JSON API. Each call is a GET, read as UTF-8 and parsed with Gson when the
 * returned Single is subscribed.
 */
public class LottoApiClient {
    public static final String BASE_URL = "https://dhlottery.co.kr";

    public j_2<ResponseRound> request(String method, int drwNo) {
        return get(BASE_URL + "/common.do?method=" + method + "&drwNo=" + drwNo, ResponseRound.class);
    }

    /**
     * sido and gugun are passed as given, so the caller encodes them.
     */
    public j_2<ResponseStoreList> requestStoreList(String method, int rtlrSttus, int nowPage, String sido,
            String gugun) {
        return get(BASE_URL + "/store.do?method=" + method + "&rtlrSttus=" + rtlrSttus + "&nowPage=" + nowPage
                + "&sltSido2=" + sido + "&sltGugun2=" + gugun, ResponseStoreList.class);
    }

    public <T> j_2<T> get(String url, Class<T> type) {
        return j_2.g(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(AppUtils.serverUrl(url)).openConnection();
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, type);
            } finally {
                connection.disconnect();
            }
        });
    }
}
