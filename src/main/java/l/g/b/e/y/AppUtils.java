/*
 * Static helpers shared across the app. The three repositories are built lazily, once each, on the
 * application's database and the shared apiClient. The draw calendar takes every value from
 * FIRST_DRAW and WEEK, and nextDrawTime builds on latestRound. One static field tracks the
 * progress dialog, so showing a new one replaces the old one. connect sends each page URL through
 * serverUrl, so the server setting redirects all pages fetched through it.
 */
package l.g.b.e.y;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.View;

import com.google.gson.Gson;
import com.jalvorix.lottoplus.repository.local.AppDatabase;
import com.jalvorix.lottoplus.repository.model.vo.Lotto;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.lotto.AppPreferences;
import app.lotto.dao.LottoListTypeToken;
import app.lotto.data.GameRepository;
import app.lotto.data.RoundRepositoryImpl;
import app.lotto.data.StoreRepository;
import app.lotto.data.api.LottoApiClient;

import io.reactivex.Single;
import timber.log.Timber;

/**
 * The app's helper statics: repositories, the draw calendar, texts, JSON, files, dialogs, the
 * HTML connection and the analytics calls.
 */
public class AppUtils {
    /**
     * Round 1 was drawn on Saturday 2002-12-07 at 20:45 Korean time, and one round is drawn every
     * week after it. Korea keeps no daylight saving time, so the weeks are of equal length.
     */
    public static final long FIRST_DRAW = ZonedDateTime.of(2002, 12, 7, 20, 45, 0, 0,
            ZoneId.of("Asia/Seoul")).toInstant().toEpochMilli();
    /**
     * One week in milliseconds, 604,800,000; the long literal keeps the product from overflowing
     * int.
     */
    public static final long WEEK = 7L * 24 * 60 * 60 * 1000;

    /**
     * Null until the matching getter first runs, after which every caller gets the same instance.
     */
    public static GameRepository gameRepository;
    public static RoundRepositoryImpl roundRepository;
    public static StoreRepository storeRepository;
    public static LottoApiClient apiClient = new LottoApiClient();
    public static ProgressDialog progressDialog;

    /**
     * Synchronized so two threads cannot each build a repository. The application context keeps
     * the singleton from holding an Activity.
     */
    public static synchronized GameRepository getGameRepository(Context context) {
        if (gameRepository == null) {
            gameRepository = new GameRepository(AppDatabase.getInstance(context.getApplicationContext()), apiClient);
        }
        return gameRepository;
    }

    public static synchronized RoundRepositoryImpl getRoundRepository(Context context) {
        if (roundRepository == null) {
            roundRepository = new RoundRepositoryImpl(AppDatabase.getInstance(context.getApplicationContext()), apiClient);
        }
        return roundRepository;
    }

    public static synchronized StoreRepository getStoreRepository(Context context) {
        if (storeRepository == null) {
            storeRepository = new StoreRepository(AppDatabase.getInstance(context.getApplicationContext()), apiClient);
        }
        return storeRepository;
    }

    /**
     * The latest drawn round: 1 from the first draw on, one more at every later draw.
     */
    public static int latestRound() {
        return latestRound(System.currentTimeMillis());
    }

    public static int latestRound(long now) {
        // Integer division counts the whole weeks since the first draw. At FIRST_DRAW it gives 1,
        // one millisecond before FIRST_DRAW + WEEK it still gives 1, and at FIRST_DRAW + WEEK it
        // gives 2. Division truncates toward zero, so any time in the week before the first draw
        // also gives 1, and earlier times give 0 or less.
        return (int) ((now - FIRST_DRAW) / WEEK) + 1;
    }

    /**
     * The time of the draw after the latest one.
     */
    public static long nextDrawTime() {
        return nextDrawTime(System.currentTimeMillis());
    }

    public static long nextDrawTime(long now) {
        // The draw numbered latestRound + 1 falls latestRound weeks after FIRST_DRAW. With
        // latestRound 1 the result is FIRST_DRAW + WEEK. From the first draw on, the result is
        // always later than now.
        return FIRST_DRAW + latestRound(now) * WEEK;
    }

    public static String formatDate(long time) {
        // Formats in the device's default time zone and locale, so the day shown depends on the
        // device's settings.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    /**
     * The amount in 억 (100,000,000) units, rounded: 1,530,000,000 gives 15.
     */
    public static long toEokUnits(long amount) {
        // Floating division lets the result round half up: 1,550,000,000 gives 15.5 and then 16,
        // where long division would truncate to 15.
        return Math.round(amount / 100000000.0);
    }

    public static Lotto parseLotto(String json) {
        return new Gson().fromJson(json, Lotto.class);
    }

    public static List<Lotto> parseLottoList(String json) {
        // The element type comes from the token, because a plain List class literal carries no
        // element type for Gson.
        return new Gson().fromJson(json, new LottoListTypeToken().getType());
    }

    public static String readAsset(Context context, String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop. Only the bytes
            // actually read are copied.
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            // The whole content is decoded at once, so a multi-byte UTF-8 character split across
            // two reads stays intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public static void writeFile(String path, String text) throws IOException {
        // FileOutputStream truncates an existing file, so the text replaces its old contents.
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static Bitmap viewToBitmap(View view) {
        // UNSPECIFIED lets the view take its natural size. The layout call then positions its
        // children before drawing. A view that measures 0 wide or high makes createBitmap throw.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static boolean isPortrait(Context context) {
        // Square or undefined orientations count as not portrait, so onLayout in
        // CameraSourcePreview uses its landscape formula for them.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static void showAlert(Context context, String title, int icon, String message) {
        new AlertDialog.Builder(context).setTitle(title).setIcon(icon).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public static void showMessage(Context context, String message, Runnable onOk) {
        // The dialog cannot be cancelled, so OK is its only way out and onOk always runs. onOk
        // must therefore be non-null.
        new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onOk.run()).show();
    }

    /**
     * Asks for a confirmation when subscribed: OK emits true, cancel emits false.
     */
    public static n.b.j_2<Boolean> confirm(Context context, String title, int icon, String message) {
        // Single.create runs the lambda for each subscriber, so every subscription shows its own
        // dialog. With setCancelable(false), each dialog emits exactly one of its two values.
        return n.b.j_2.of(Single.create(emitter -> new AlertDialog.Builder(context)
                .setTitle(title).setIcon(icon).setMessage(message).setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> emitter.onSuccess(true))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> emitter.onSuccess(false))
                .show()));
    }

    public static void showProgress(Context context) {
        // Dismisses any earlier dialog first, because only one is tracked and an untracked one
        // could never be hidden.
        hideProgress();
        // Indeterminate and not cancelable, so the user cannot close it. Only hideProgress removes
        // it.
        progressDialog = ProgressDialog.show(context, null, null, true, false);
    }

    public static void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * With the server setting, the operator's scheme and host are replaced by it.
     */
    public static String serverUrl(String url) {
        String server = AppPreferences.instance.getServerUrl();
        return server == null ? url
                : url.replaceFirst("^https://(m\\.|www\\.)?dhlottery\\.co\\.kr", server);
    }

    public static org.jsoup.Connection connect(String url) {
        return org.jsoup.Jsoup.connect(serverUrl(url));
    }

    public static void logEvent(Context context, String event) {
        // Both overloads only write a debug log line through Timber.
        Timber.d("event " + event);
    }

    public static void logEvent(Context context, String event, Map<String, ?> params) {
        Timber.d("event " + event + " " + params);
    }
}
