/*
 * Reads a store id from the launching intent and, when it is non-empty, hosts a
 * StoreDetailFragment in R.id.content that gets the same id under the same argument key. Otherwise
 * it shows an error message and closes.
 */
package com.jalvorix.lottoplus.presentation.storedetail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.jalvorix.lottoplus.R;

import app.ui.base.ToolbarActivity;

import l.g.b.e.y.AppUtils;

public class StoreDetailActivity extends ToolbarActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        String storeId = null;
        if (bundle != null) storeId = bundle.getString("EXTRA_STORE_ID");

        // TextUtils.isEmpty treats null and the empty string alike, so a missing bundle, a missing
        // key and an empty id all reach the error branch.
        if (!TextUtils.isEmpty(storeId)) {
            Fragment fragment = new StoreDetailFragment();
            Bundle arguments = new Bundle();
            arguments.putString("EXTRA_STORE_ID", storeId);
            fragment.setArguments(arguments);

            // A rebuilt activity gets its detail fragment back from the fragment manager.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
            }
        } else {
            // the dialog callback finishes the activity
            AppUtils.showMessage(this, getString(R.string.error_wrong_parameter), () -> finish());
        }
    }
}
