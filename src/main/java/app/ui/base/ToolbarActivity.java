/*
 * A base activity that fills the window with activity_wrapper and uses its toolbar as the action
 * bar, showing an up arrow and no title. Pressing the arrow acts like the back key.
 */
package app.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.jalvorix.lottoplus.R;


import app.databinding.AbstractToolbarBinding;

public abstract class ToolbarActivity extends BasePermissionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AbstractToolbarBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_wrapper);
        Toolbar toolbar = binding.toolbar;

        // attach the toolbar as the support action bar
        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null here only because setSupportActionBar has already run.
        // Moving these calls above it would throw NullPointerException.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //respond to menu item selection
        if (id == android.R.id.home) {
            // The home item still reaches super afterwards, and super's return value is what this
            // method returns.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
