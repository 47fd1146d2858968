/*
 * Hosts the bottom-navigation screens and receives the barcode scanner's result. onCreate binds
 * the layout and connects the navigation host's controller to the bottom bar. It also publishes
 * that controller in a public static field. onActivityResult hands scanned text to whatever
 * callback is held in resultCallback.
 */
package com.jalvorix.lottoplus.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.presentation.camera.LiveBarcodeScanningActivity;

import java.lang.ref.WeakReference;

import app.databinding.ActivityHomeBinding;
import app.ui.base.BasePermissionActivity;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

public class HomeActivity extends BasePermissionActivity {

    public static NavController navController;
    /**
     * Null until assigned; while null, a scanned text falls through to super and a cancel is
     * ignored.
     */
    public StringBooleanCallback resultCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHomeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        binding.setLifecycleOwner(this);

        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        HomeActivity.navController = navController;
        BottomNavigationView navView = binding.bottomNavigation;
        NavigationUI.setupWithNavController(navView, navController);

        // An empty reselect listener, so tapping the tab that is already selected runs no action.
        binding.bottomNavigation.setOnNavigationItemReselectedListener(item -> {});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Scanner results arrive here. A non-empty text with a callback set is delivered and
        // handled. Anything else under RESULT_OK goes to super; a cancel reaches a set callback.
        if (resultCode == RESULT_OK) {
            // Example: RESULT_OK with an empty or absent extra goes to super, as does a non-empty
            // text while no callback is set.
            String text = data.getStringExtra(LiveBarcodeScanningActivity.EXTRA_CONTENT);
            if (!TextUtils.isEmpty(text) && resultCallback != null) {
                resultCallback.onResult(true, text);
                return;
            }
            super.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_CANCELED && resultCallback != null) {
            resultCallback.onResult(false, null);
        }
    }
}
