/*
 * Opens a game's detail screen from the launching intent's extras and chooses between two
 * fragments. A non-empty URL selects RealGameDetailFragment, which gets the URL, the save flag and
 * tools switched off. A missing or empty URL selects GameDetailFragment, keyed by the numeric id.
 * The chosen fragment is added into R.id.content only on first creation.
 */
package com.jalvorix.lottoplus.presentation.gamedetail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.jalvorix.lottoplus.R;

import app.ui.base.ToolbarActivity;
import app.ui.game.GameDetailFragment;

public class GameDetailActivity extends ToolbarActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras =  getIntent().getExtras();
        // These defaults stand when the intent has no extras, so the id falls back to 0 and the
        // URL stays null, which sends control to the id-based branch.
        int id = 0;
        String url = null;
        boolean saveResult = false;
        if (extras != null) {
            id = extras.getInt("EXTRA_ID");
            url = extras.getString("EXTRA_URL");
            saveResult = extras.getBoolean("EXTRA_SAVE_RESULT", false);
        }
        if (!TextUtils.isEmpty(url)) {
            Fragment fragment = new RealGameDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_URL", url);
            // This is always false here, which in RealGameDetailFragment enables its ad block.
            bundle.putBoolean("EXTRA_TOOLS_ENABLED", false);
            bundle.putBoolean("EXTRA_SAVE_RESULT", saveResult);
            fragment.setArguments(bundle);

            // add, not replace; a rebuilt activity gets its fragment back from the fragment manager
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
            }
        } else {
            Fragment fragment = new GameDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_ID", id);
            fragment.setArguments(bundle);

            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
            }
        }
    }
}
