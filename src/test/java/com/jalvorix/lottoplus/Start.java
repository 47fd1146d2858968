package com.jalvorix.lottoplus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.jalvorix.lottoplus.presentation.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import operator.OperatorServer;

/**
 * The README's start command (mvn -q test -Dtest=Start): Robolectric as the app's host. Starts the
 * operator's server stand-in, points the server setting at it, launches the launcher activity,
 * lets it reach HomeActivity, prints the texts on screen and saves the screen to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        OperatorServer server = TestSupport.startServer();
        try {
            HomeActivity home = TestSupport.startApp().get();
            TestSupport.pump(3000);
            View screen = home.getWindow().getDecorView();
            for (String text : TestSupport.texts(screen)) {
                System.out.println(text);
            }
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen saved to target/start.png");
        } finally {
            server.stop();
        }
    }
}
