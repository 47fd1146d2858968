/*
 * Stand-in for the lottery operator's servers (dhlottery.co.kr and m.dhlottery.co.kr): a small HTTP server on
 * 127.0.0.1 that computes, from its data file stubs/operator/data.json and the clock, the pages and JSON the app
 * reads: the round JSON (common.do?method=getLottoNumber), the main page with the next draw (common.do?method=main),
 * the winning-stores page (store.do?method=topStore), the store-list JSON (store.do?method=sellerInfo645Result) and
 * the QR ticket page (qr.do?method=winQr). A drawn round missing from the data file is drawn here, seeded by its
 * number. Use: OperatorServer.start(0), baseUrl() into the app's server setting, stop().
 */
package operator;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import static java.nio.charset.StandardCharsets.UTF_8;

public class OperatorServer {
    public static final String DATA_PATH = "stubs/operator/data.json";
    /** Round 1 was drawn on Saturday 2002-12-07 at 20:45 Korean time, then one draw a week. */
    public static final ZonedDateTime FIRST_DRAW = ZonedDateTime.of(2002, 12, 7, 20, 45, 0, 0, ZoneId.of("Asia/Seoul"));
    public static final long WEEK_MS = 7L * 24 * 60 * 60 * 1000;
    /** Rank-2 rows per winning-stores page and stores per store-list page. */
    public static final int PAGE_SIZE = 2;
    public static final String[] TYPES = {"", "자동", "반자동", "수동"};

    public Data data;
    public HttpServer server;

    public static OperatorServer start(int port) throws IOException {
        OperatorServer operator = new OperatorServer();
        operator.data = new Gson().fromJson(new String(Files.readAllBytes(Paths.get(DATA_PATH)), UTF_8), Data.class);
        operator.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        operator.server.createContext("/", operator::handle);
        operator.server.start();
        return operator;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Routes by path and the method parameter, read from the query and from a POST form. */
    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = "text/html; charset=UTF-8";
        String body;
        try {
            Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
            params.putAll(params(new String(exchange.getRequestBody().readAllBytes(), UTF_8)));
            switch (exchange.getRequestURI().getPath() + "?" + params.get("method")) {
                case "/common.do?getLottoNumber":
                    type = "application/json; charset=UTF-8";
                    body = new Gson().toJson(roundJson(Integer.parseInt(params.get("drwNo"))));
                    break;
                case "/common.do?main":
                    body = mainPage();
                    break;
                case "/store.do?topStore":
                    body = topStorePage(Integer.parseInt(params.get("drwNo")), Integer.parseInt(params.get("nowPage")));
                    break;
                case "/store.do?sellerInfo645Result":
                    type = "application/json; charset=UTF-8";
                    body = new Gson().toJson(storeListJson(Integer.parseInt(params.get("rtlrSttus")),
                            Integer.parseInt(params.get("nowPage")), params.get("sltSido2"), params.get("sltGugun2")));
                    break;
                case "/qr.do?winQr":
                    body = qrPage(params.get("v"));
                    break;
                default:
                    status = 404;
                    body = "not found";
            }
        } catch (Exception e) {
            status = 500;
            body = e.toString();
        }
        byte[] bytes = body.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                params.put(URLDecoder.decode(parts[0], UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], UTF_8) : "");
            }
        }
        return params;
    }

    public static ZonedDateTime drawTime(int roundId) {
        return FIRST_DRAW.plusWeeks(roundId - 1);
    }

    public static boolean isDrawn(int roundId) {
        return roundId >= 1 && !drawTime(roundId).toInstant().isAfter(Instant.now());
    }

    public static int latestRound(long now) {
        return (int) Math.floorDiv(now - FIRST_DRAW.toInstant().toEpochMilli(), WEEK_MS) + 1;
    }

    /**
     * The facts of a round: from the data file, else drawn here. The draw is seeded by the round
     * number, so it is the same every time: six numbers and a bonus, 1 to 5 first-prize winners,
     * sales of 100 to 125 billion won, 0 to 3 rank-1 stores and 1 to 4 rank-2 stores.
     */
    public Round round(int roundId) {
        for (Round round : data.rounds) {
            if (round.id == roundId) {
                return round;
            }
        }
        Random random = new Random(roundId);
        Round round = new Round();
        round.id = roundId;
        round.date = drawTime(roundId).toLocalDate().toString();
        List<Integer> balls = new ArrayList<>();
        for (int i = 1; i <= 45; i++) {
            balls.add(i);
        }
        Collections.shuffle(balls, random);
        round.numbers = balls.subList(0, 6).stream().mapToInt(Integer::intValue).sorted().toArray();
        round.bonus = balls.get(6);
        round.firstCount = 1 + random.nextInt(5);
        round.totalSellAmount = 100_000_000_000L + random.nextInt(25_000) * 1_000_000L;
        round.firstAmount = round.totalSellAmount * (250 + random.nextInt(20)) / 10_000 / round.firstCount / 1000 * 1000;
        round.totalFirstAmount = round.firstAmount * round.firstCount;
        List<Store> stores = new ArrayList<>(data.stores);
        Collections.shuffle(stores, random);
        for (int i = random.nextInt(Math.min(3, (int) round.firstCount) + 1); i > 0; i--) {
            Winner winner = new Winner();
            winner.store = stores.get(i - 1).id;
            winner.type = 1 + random.nextInt(3);
            round.first.add(winner);
        }
        Collections.shuffle(stores, random);
        for (int i = 1 + random.nextInt(4); i > 0; i--) {
            round.second.add(stores.get(i - 1).id);
        }
        return round;
    }

    public Store store(String id) {
        for (Store store : data.stores) {
            if (store.id.equals(id)) {
                return store;
            }
        }
        return null;
    }

    /** ResponseRound's fields; a round whose draw time has not passed is {"returnValue":"fail"}. */
    public Map<String, Object> roundJson(int roundId) {
        Map<String, Object> json = new LinkedHashMap<>();
        if (!isDrawn(roundId)) {
            json.put("returnValue", "fail");
            return json;
        }
        Round round = round(roundId);
        json.put("returnValue", "success");
        json.put("drwNoDate", round.date);
        json.put("drwNo", round.id);
        for (int i = 0; i < 6; i++) {
            json.put("drwtNo" + (i + 1), round.numbers[i]);
        }
        json.put("bnusNo", round.bonus);
        json.put("totSellamnt", round.totalSellAmount);
        json.put("firstWinamnt", round.firstAmount);
        json.put("firstPrzwnerCo", round.firstCount);
        json.put("firstAccumamnt", round.totalFirstAmount);
        return json;
    }

    /**
     * The next round's expected first-prize total and its sales so far, which grow through the
     * week from the last draw.
     */
    public String mainPage() {
        long now = System.currentTimeMillis();
        int next = latestRound(now) + 1;
        Round round = round(next);
        double week = (double) (now - drawTime(next - 1).toInstant().toEpochMilli()) / WEEK_MS;
        long accum = (long) (round.totalSellAmount * week) / 1000 * 1000;
        return "<html><body><div class=\"lotto_info\">"
                + "<h3 class=\"next_round\">제" + next + "회</h3>"
                + "<p class=\"next_date\">" + drawTime(next).toLocalDate() + " 20:45</p>"
                + "<p class=\"expect\">1등 예상 당첨금 " + won(round.totalFirstAmount) + "</p>"
                + "<p class=\"accum\">누적 판매금액 " + won(accum) + "</p>"
                + "</div></body></html>";
    }

    public static String won(long amount) {
        return String.format(Locale.ROOT, "%,d원", amount);
    }

    /**
     * Two tables: the rank-1 stores (no, name, type, address, map link), the same on every page,
     * and one page of the rank-2 stores (no, name, address, map link), numbered across pages.
     */
    public String topStorePage(int roundId, int nowPage) {
        StringBuilder first = new StringBuilder();
        StringBuilder second = new StringBuilder();
        if (isDrawn(roundId)) {
            Round round = round(roundId);
            for (int i = 0; i < round.first.size(); i++) {
                Winner winner = round.first.get(i);
                first.append(storeRow(i + 1, store(winner.store), "<td>" + TYPES[winner.type] + "</td>"));
            }
            for (int i = (nowPage - 1) * PAGE_SIZE; i < Math.min(round.second.size(), nowPage * PAGE_SIZE); i++) {
                second.append(storeRow(i + 1, store(round.second.get(i)), ""));
            }
        }
        return "<html><body>"
                + "<div class=\"group_content\"><table class=\"tbl_data\"><tbody>" + first + "</tbody></table></div>"
                + "<div class=\"group_content\"><table class=\"tbl_data\"><tbody>" + second + "</tbody></table></div>"
                + "</body></html>";
    }

    public static String storeRow(int no, Store store, String typeCell) {
        return "<tr><td>" + no + "</td><td>" + store.name + "</td>" + typeCell + "<td>" + store.fullAddress() + "</td>"
                + "<td><a href=\"javascript:showMapPage('" + store.id + "')\">위치보기</a></td></tr>";
    }

    /** One page of the region's stores; rtlrSttus 1 lists the stores that sell, 0 the others. */
    public Map<String, Object> storeListJson(int status, int nowPage, String sido, String gugun) {
        List<Store> stores = new ArrayList<>();
        for (Store store : data.stores) {
            if (store.enabled == (status == 1) && store.city.equals(sido) && store.address1.equals(gugun)) {
                stores.add(store);
            }
        }
        int totalPage = Math.max(1, (stores.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        List<Map<String, Object>> arr = new ArrayList<>();
        for (int i = (nowPage - 1) * PAGE_SIZE; i < Math.min(stores.size(), nowPage * PAGE_SIZE); i++) {
            Store store = stores.get(i);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("RTLRID", store.id);
            item.put("RECORDNO", i + 1);
            item.put("DEAL645", "Y");
            item.put("DEAL520", "N");
            item.put("DEALSPEETO", "N");
            item.put("BPLCLOCPLC1", store.city);
            item.put("BPLCLOCPLC2", store.address1);
            item.put("BPLCLOCPLC3", store.address2);
            item.put("BPLCLOCPLCDTLADRES", store.fullAddress());
            item.put("FIRMNM", store.name);
            item.put("RTLRSTRTELNO", store.phone);
            item.put("LATITUDE", store.latitude);
            item.put("LONGITUDE", store.longitude);
            arr.add(item);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("arr", arr);
        json.put("pageIsNext", nowPage < totalPage);
        json.put("pageIsPrev", nowPage > 1);
        json.put("pageStart", 1);
        json.put("pageEnd", totalPage);
        json.put("totalPage", totalPage);
        json.put("nowPage", nowPage);
        json.put("sltSido2", sido);
        return json;
    }

    /**
     * The ticket page for a QR payload: a 4-digit round, five lines of a letter (q 자동, m 수동,
     * n no line) and six 2-digit numbers, then a 10-digit ticket id. Each line is a row of a label
     * cell (line, kind, result against the draw) and a cell of six numbers.
     */
    public String qrPage(String v) {
        int roundId = Integer.parseInt(v.substring(0, 4));
        Round round = isDrawn(roundId) ? round(roundId) : null;
        StringBuilder rows = new StringBuilder();
        for (int line = 0; line < 5; line++) {
            String group = v.substring(4 + line * 13, 17 + line * 13);
            if (group.charAt(0) == 'n') {
                continue;
            }
            StringBuilder numbers = new StringBuilder();
            int matched = 0;
            boolean bonus = false;
            for (int i = 0; i < 6; i++) {
                int number = Integer.parseInt(group.substring(1 + i * 2, 3 + i * 2));
                numbers.append("<span class=\"ball\">").append(number).append("</span>");
                if (round != null) {
                    matched += Arrays.stream(round.numbers).anyMatch(n -> n == number) ? 1 : 0;
                    bonus |= round.bonus == number;
                }
            }
            int rank = matched == 6 ? 1 : matched == 5 && bonus ? 2 : 8 - matched;
            String result = round == null ? "미추첨" : rank <= 5 ? rank + "등" : "낙첨";
            rows.append("<tr><td>").append((char) ('A' + line)).append(group.charAt(0) == 'q' ? " 자동 " : " 수동 ")
                    .append(result).append("</td><td>").append(numbers).append("</td></tr>");
        }
        return "<html><body><div id=\"container\"><div>"
                + "<div class=\"winner_number\"><h3><span class=\"key_clr1\">제" + roundId + "회</span></h3>"
                + "<span class=\"date\">" + drawTime(roundId).toLocalDate() + " 추첨</span></div>"
                + "<div class=\"list_my_number\"><div><table><tbody>" + rows + "</tbody></table></div></div>"
                + "</div></div></body></html>";
    }

    public static class Data {
        public List<Store> stores = new ArrayList<>();
        public List<Round> rounds = new ArrayList<>();
    }

    public static class Store {
        public String id;
        public String name;
        public String city;
        public String address1;
        public String address2;
        public String phone;
        public boolean enabled;
        public double latitude;
        public double longitude;

        public String fullAddress() {
            return city + " " + address1 + " " + address2;
        }
    }

    public static class Round {
        public int id;
        public String date;
        public int[] numbers;
        public int bonus;
        public long firstCount;
        public long firstAmount;
        public long totalFirstAmount;
        public long totalSellAmount;
        public List<Winner> first = new ArrayList<>();
        public List<String> second = new ArrayList<>();
    }

    public static class Winner {
        public String store;
        public int type;
    }
}
