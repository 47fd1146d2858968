package app.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.jalvorix.lottoplus.R;

import k.b.k.k_2;
import k.b.k.v_2;
import k.k.f;

import app.databinding.AbstractToolbarBinding;

/**
 * Inflates the wrapper layout and installs its toolbar as the action bar before the display
 * options are set.
 */
public abstract class ToolbarActivity extends BasePermissionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AbstractToolbarBinding binding = f.d(this, R.layout.activity_wrapper);
        Toolbar toolbar = binding.toolbar;

        // attach the toolbar as the support action bar
        k_2 delegate = (k_2) r();
        // The install runs only when the delegate's host is an Activity.
        if (delegate.g_3 instanceof Activity) {
            delegate.E();
            k.b.k.a actionBar = delegate.l_4;
            if (actionBar instanceof v_2) {
                // A theme that already supplies a window action bar cannot also use the toolbar.
                // The theme must turn it off.
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.m = null;
            if (actionBar != null) {
                actionBar.h();
            }
            // A null toolbar removes the action bar and restores the delegate's own window
            // callback.
            if (toolbar != null) {
                Object host = delegate.g_3;
                k.b.k.s_2 toolbarActionBar = new k.b.k.s_2(toolbar,
                        host instanceof Activity ? ((Activity) host).getTitle() : delegate.n, delegate.j_3);
                delegate.l_4 = toolbarActionBar;
                delegate.i.setCallback(toolbarActionBar.c);
            } else {
                delegate.l_4 = null;
                delegate.i.setCallback(delegate.j_3);
            }
            delegate.g();
        }

        s().m(true);
        s().n(true);
        s().o(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //respond to menu item selection
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
