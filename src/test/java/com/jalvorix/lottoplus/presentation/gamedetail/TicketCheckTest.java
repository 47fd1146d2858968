/*
 * Follows a paper ticket from a scan on the round page to a saved and displayed result, then
 * checks the rules it rests on: which QR texts count as ticket links and how they are rewritten,
 * and how a status is picked from a ticket's lines. The scan test starts the app, finds the
 * scanner that was started for a result, feeds it a synthetic frame, hands its result back to
 * HomeActivity and waits for the result screen. The other two tests call GameRepository and
 * GameResultViewModel directly.
 */
package com.jalvorix.lottoplus.presentation.gamedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.TestSupport;
import com.jalvorix.lottoplus.presentation.HomeActivity;
import com.jalvorix.lottoplus.presentation.camera.LiveBarcodeScanningActivity;
import com.jalvorix.lottoplus.repository.local.AppDatabase;
import com.jalvorix.lottoplus.repository.model.vo.Game;
import com.jalvorix.lottoplus.repository.model.vo.Lotto;
import com.jalvorix.lottoplus.repository.model.vo.Round;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

import app.databinding.RoundDetailBinding;
import app.databinding.RoundLottoBinding;
import app.lotto.dao.RoundDaoImpl;
import app.lotto.data.GameRepository;
import app.round.ui.RoundFragment;
import app.round.ui.RoundPagerAdapter;
import app.ui.game.GameResultViewModel;

/** J4: a paper ticket checked by its QR code, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class TicketCheckTest {
    // Round 1250 drew 1 14 22 30 38 45 + 12: line A has five of them (3rd), line B none.
    private static final String PAYLOAD = "1250q011422303839m020304050607n000000000000n000000000000n000000000000"
            + "1234567890";
    /**
     * Every accepted QR text is rewritten to this form, and it is also the URL stored with the
     * saved game.
     */
    private static final String PAGE = "https://m.dhlottery.co.kr/qr.do?method=winQr&v=" + PAYLOAD;

    @Rule
    public final TestSupport.Server server = new TestSupport.Server();

    @Test
    public void scannedTicketIsRankedSavedAndShown() throws Exception {
        ActivityController<HomeActivity> controller = TestSupport.startApp();
        HomeActivity home = controller.get();
        // A cancelled result with no scan callback set (as after a rebuild) is ignored.
        home.onActivityResult(9999, Activity.RESULT_CANCELED, null);
        ViewPager pager = home.findViewById(R.id.viewPager);
        // The fragment behind the view pager's current page, taken from the adapter's list.
        RoundFragment page = (RoundFragment) ((RoundPagerAdapter) pager.getAdapter()).fragments.get(pager.getCurrentItem());
        ((RoundDetailBinding) page.binding).mapButtonLayout.performClick();
        TestSupport.pump(200);
        // The splash's start of this activity is in the same list, before the scanner.
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        // Skips the earlier started-for-result intents until the scanner's comes up.
        while (!LiveBarcodeScanningActivity.class.getName().equals(scan.intent.getComponent().getClassName())) {
            scan = shadowOf(home).getNextStartedActivityForResult();
        }
        // A request code started through a fragment carries extra bits above the low 16, so
        // masking with 0xffff recovers the 9999 that was asked for.
        assertEquals(9999, scan.requestCode & 0xffff);

        // A camera frame holding the ticket's QR code reaches the scanner's processor.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LiveBarcodeScanningActivity scanner = Robolectric.buildActivity(LiveBarcodeScanningActivity.class, scan.intent)
                .setup().get();
        // Its host differs from PAGE's, so the scan also exercises the rewriting checked in the
        // second test.
        BitMatrix qr = new QRCodeWriter().encode("http://qr.645lotto.net/?v=" + PAYLOAD, BarcodeFormat.QR_CODE, 400, 400);
        // A 400 x 400 NV21 frame needs 160000 luma bytes plus 80000 chroma bytes, 240000 = 400 *
        // 600.
        byte[] nv21 = new byte[400 * 600];
        Arrays.fill(nv21, (byte) 255);
        for (int i = 0; i < 400 * 400; i++) {
            // Byte i of the luma plane is column i % 400 and row i / 400; dark modules become 0,
            // and the chroma keeps the 255 from the fill.
            nv21[i] = qr.get(i % 400, i / 400) ? 0 : (byte) 255;
        }
        // Passed with rotation 0 at the frame's own size; the wait below treats the scanner
        // finishing as the sign that it accepted the code.
        scanner.cameraSource.frameProcessor.process(nv21, 400, 400, 0);
        assertTrue(TestSupport.pumpUntil(scanner::isFinishing, 5000));
        // Passes the scanner's result code and intent to HomeActivity, as onActivityResult would
        // receive them for the scan request.
        shadowOf(home).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        // The status and the ticket's lines are posted one after the other.
        List<String> shown = Arrays.asList("3등 당첨", "1250회", "45", "12", "제1250회 구매 번호", "A", "39", "3등", "B", "7", "낙첨");
        assertTrue(TestSupport.pumpUntil(() -> TestSupport.texts(home.getWindow().getDecorView()).containsAll(shown), 20000));
        assertEquals(R.id.realGameDetailFragment, HomeActivity.navController.getCurrentDestination().getId());
        // The round page's view is gone under the result screen, and its observers with it.
        assertFalse(page.viewModel.qrScanEvent.hasObservers());
        try (Cursor games = AppDatabase.instance.getOpenHelper().getReadableDatabase()
                .query("SELECT type, round FROM Game WHERE url = ?", new Object[]{PAGE})) {
            // Exactly one saved row for the rewritten URL, of the real type and for round 1250.
            assertEquals(1, games.getCount());
            assertTrue(games.moveToFirst());
            assertEquals(Game.TYPE_REAL, games.getInt(0));
            assertEquals(1250, games.getInt(1));
        }
        // The ticket area opens the ticket's result page with ACTION_VIEW.
        resultScreen(home).clickableLayout.performClick();
        TestSupport.pump(200);
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(PAGE, web.getDataString());

        // Scan again starts the scanner; closing it returns to the result screen.
        resultScreen(home).secondButton.performClick();
        TestSupport.pump(200);
        ShadowActivity.IntentForResult again = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(LiveBarcodeScanningActivity.class.getName(), again.intent.getComponent().getClassName());
        // A cancelled scan leaves the result screen in place, so the lookup below still finds it.
        shadowOf(home).receiveResult(again.intent, Activity.RESULT_CANCELED, null);

        // Held on to before leaving, so its closeEvent observers can be checked once its view is
        // gone.
        RealGameDetailFragment result = (RealGameDetailFragment) ((NavHostFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        // firstButton closes the result and lands on the saved games destination.
        resultScreen(home).firstButton.performClick();
        TestSupport.pump(200);
        assertEquals(R.id.myGameFragment, HomeActivity.navController.getCurrentDestination().getId());
        assertFalse(result.viewModel.closeEvent.hasObservers());
    }

    @Test
    public void acceptsTheTicketQrFormsAndRewritesThemToTheResultPage() {
        // Built with null dependencies, which the URL checks below never use.
        GameRepository games = new GameRepository(null, null);
        for (String text : new String[]{PAGE, "http://m.dhlottery.co.kr/?v=" + PAYLOAD,
                "https://qr.645lotto.net/?v=" + PAYLOAD, "http://qr.nlotto.co.kr/?v=" + PAYLOAD}) {
            assertTrue(text, games.isLottoUrl(text));
            assertEquals(text, PAGE, games.normalizeUrl(text));
        }
        // An unknown host is refused even with a valid payload, and so is an empty string.
        assertFalse(games.isLottoUrl("https://example.com/?v=" + PAYLOAD));
        assertFalse(games.isLottoUrl(""));
    }

    @Test
    public void statusIsTheBestRankOnceTheRoundIsDrawn() {
        GameResultViewModel model = new GameResultViewModel(RuntimeEnvironment.getApplication());
        RoundDaoImpl rounds = (RoundDaoImpl) AppDatabase.getInstance(RuntimeEnvironment.getApplication()).roundDao();
        rounds.insert(round(1249, new Lotto(new int[]{5, 9, 17, 28, 33, 44}, 21)));
        // Round 1260 is stored with an empty Lotto, as an undrawn round; 1261 has no row at all.
        rounds.insert(round(1260, new Lotto()));

        // Both a missing round and a round without numbers give 추첨 전.
        assertEquals("추첨 전", status(model, 1261, 5, 9, 17, 28, 33, 44));
        assertEquals("추첨 전", status(model, 1260, 5, 9, 17, 28, 33, 44));
        // This line shares only 5 and 9 with the draw, too few for any rank.
        assertEquals("낙첨", status(model, 1249, 1, 2, 3, 4, 5, 9));
        // Lines of 5th (three numbers) and 2nd (five and the bonus): the better one counts.
        assertEquals("2등 당첨", status(model, 1249, 5, 9, 17, 1, 2, 3, 5, 9, 17, 28, 33, 21));
    }

    /**
     * A stored round with just an id, its numbers and a date, enough for the status lookup.
     */
    private static Round round(int id, Lotto lotto) {
        Round round = new Round();
        round.id = id;
        round.lotto = lotto;
        round.date = "2026-11-07";
        return round;
    }

    /** The status updateStatus posts for a ticket of that round with these lines, six numbers each. */
    private static String status(GameResultViewModel model, int roundId, int... numbers) {
        Game game = new Game();
        game.round = roundId;
        // Splits the flat numbers into lines of six: twelve numbers make two lines, indices 0-5
        // and 6-11.
        for (int i = 0; i < numbers.length; i += 6) {
            game.lottoList.add(new Lotto(Arrays.copyOfRange(numbers, i, i + 6), 0));
        }
        model.updateStatus(game);
        // updateStatus posts its result; idling the main looper sets statusText before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return model.statusText.getValue();
    }

    private static RoundLottoBinding resultScreen(HomeActivity home) {
        // The result screen's binding, reached through the nav host's primary navigation fragment,
        // which has to be a RealGameDetailFragment when this is called.
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (RoundLottoBinding) ((RealGameDetailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).binding;
    }
}
