package com.jalvorix.lottoplus.presentation.vas;

import android.os.Bundle;

import app.ui.base.ToolbarActivity;
import app.ui.base.BaseFragment;
import app.ui.statistic.StatisticFragment;

import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.presentation.vas.autonumber.AutoNumberFragment;
import com.jalvorix.lottoplus.presentation.vas.manualnumber.ManualNumberFragment;
import timber.log.Timber;

public class VasItemActivity extends ToolbarActivity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handle intent data
        int action = getIntent().getIntExtra("EXTRA_VAS_ACTION", -1);
        BaseFragment fragment = null;
        switch (action) {
            // auto numbers
            case 0:
                fragment = new AutoNumberFragment();
                break;
            // manual numbers
            case 1:
                fragment = new ManualNumberFragment();
                break;
            // statistic
            case 2:
                fragment = new StatisticFragment();
            break;
            default:
                // log the unknown action
                Timber.e("wrong action " + action);
        }
        // With no fragment only the toolbar activity shows. The content container is never filled.
        // A rebuilt activity gets its fragment back from the fragment manager.
        if (fragment != null && savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
        }
    }
    
}
