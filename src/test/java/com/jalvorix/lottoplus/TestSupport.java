package com.jalvorix.lottoplus;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.jalvorix.lottoplus.presentation.HomeActivity;
import com.jalvorix.lottoplus.presentation.splash.SplashActivity;
import com.jalvorix.lottoplus.repository.local.AppDatabase;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import l.g.b.e.y.AppUtils;
import operator.OperatorServer;

/**
 * What the tests share: the operator's server stand-in on loopback with the app's server setting
 * pointed at it, a main looper that is run while the app's background work goes on, and the app's
 * start from its launcher activity.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Forgets the singletons a previous test left behind (they would hold its database), starts
     * the server stand-in and points the app at it. Stop it in the test's @After.
     */
    public static OperatorServer startServer() throws Exception {
        AppDatabase.instance = null;
        AppUtils.gameRepository = null;
        AppUtils.roundRepository = null;
        AppUtils.storeRepository = null;
        // AndroidViewModelFactory keeps the first test's Application, whose database the view
        // models would open.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        OperatorServer server = OperatorServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putString("SERVER_URL", server.baseUrl()).commit();
        return server;
    }

    /** Runs startServer() before each test and stops the server after it. */
    public static class Server extends ExternalResource {
        public OperatorServer operator;

        @Override
        protected void before() throws Throwable {
            operator = startServer();
        }

        @Override
        protected void after() {
            operator.stop();
        }
    }

    /** Runs the main looper until the condition holds; false when it never did. */
    public static boolean pumpUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    public static void pump(long millis) throws InterruptedException {
        pumpUntil(() -> false, millis);
    }

    /** Starts the launcher activity, waits for its sync to open HomeActivity, and starts that. */
    public static ActivityController<HomeActivity> startApp() throws InterruptedException {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        if (!pumpUntil(() -> (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null, 60000)) {
            throw new AssertionError("the splash screen never opened HomeActivity");
        }
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup();
        pump(500);
        return home;
    }

    /** The texts of the TextViews under root that show on screen, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
