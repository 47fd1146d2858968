package com.jalvorix.lottoplus.presentation.vas;

import android.os.Bundle;

import app.ui.base.ToolbarActivity;
import app.lotto.core.ui.vas.VasItemFragment;
import app.ui.statistic.StatisticFragment;

import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.presentation.vas.autonumber.AutoNumberFragment;
import com.jalvorix.lottoplus.presentation.vas.manualnumber.ManualNumberFragment;

import k.l.a.k_2;
import k.l.a.s_2;

public class VasItemActivity extends ToolbarActivity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handle intent data
        int action = getIntent().getIntExtra("EXTRA_VAS_ACTION", -1);
        VasItemFragment fragment = null;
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
                w.a.a.d.b("wrong action " + action, new Object[0]);
        }
        // With no fragment only the toolbar activity shows. The content container is never filled.
        if (fragment != null) {
            k_2 fragmentManager = (k_2) n();
            s_2 transaction = new k.l.a.a(fragmentManager);
            transaction.b(R.id.content, fragment);
            transaction.d();
        }
    }
    
}
