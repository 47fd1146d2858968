package k.b.k;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for AppCompatActivity under its obfuscated name k.b.k.h, with the one obfuscated
 * member the app calls: s() = getSupportActionBar() (wrapped as k.b.k.a).
 */
public class h extends AppCompatActivity {

    public a s() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new a(actionBar);
    }
}
