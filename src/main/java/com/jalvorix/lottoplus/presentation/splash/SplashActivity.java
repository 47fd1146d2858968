/*
 * Shows a loading screen at launch, prepares app data and starts ad setup, then moves on to
 * HomeActivity when the data result arrives. Below platform version O it only shows an error
 * message and then finishes. Otherwise it observes two fields of DataSyncViewModel: refreshSignal
 * shows the loading layout and resultStatus ends the screen. A delayed stream carrying a string
 * token first runs prepareData, which loads stores and then rounds and reports the outcome to the
 * view model. The same token is then passed to the steps that initialize the ad settings and load
 * interstitial, rewarded and native ads into RewardedAdManager.instance.
 */
package com.jalvorix.lottoplus.presentation.splash;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Toast;

import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.presentation.HomeActivity;

import java.util.concurrent.TimeUnit;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import l.g.b.c.a.i_2;
import l.g.b.c.e.p.s_2;
import l.g.b.c.f.d;
import l.g.b.c.j.a.a32;
import l.g.b.c.j.a.b72;
import l.g.b.c.j.a.b9;
import l.g.b.c.j.a.f32;
import l.g.b.c.j.a.g62;
import l.g.b.c.j.a.g9;
import l.g.b.c.j.a.h22;
import l.g.b.c.j.a.i42;
import l.g.b.c.j.a.l3;
import l.g.b.c.j.a.l52;
import l.g.b.c.j.a.m32;
import l.g.b.c.j.a.m52;
import l.g.b.c.j.a.n52;
import l.g.b.c.j.a.r62;
import l.g.b.c.j.a.t22;
import l.g.b.c.j.a.u0;
import l.g.b.c.j.a.z22;
import l.g.b.e.y.AppUtils;
import app.databinding.SplashLoadingBinding;
import app.ads.InterstitialAdListener;
import app.ads.NativeAdListener;
import app.ads.RewardedAdManager;
import app.ui.base.BasePermissionActivity;
import app.data.sync.NoOpConsumer;
import app.data.sync.DataSyncViewModel;
import app.data.sync.ErrorLogConsumer;
import app.data.sync.IgnoreErrorConsumer;

import n.b.j_2;
import timber.log.Timber;

public class SplashActivity extends BasePermissionActivity {

    /**
     * Assigned in onCreate only on version O and above; showLoading reads it, so it is null on
     * older versions.
     */
    public SplashLoadingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // On unsupported versions the message callback finishes the activity, and no data or
            // ad work is started.
            AppUtils.showMessage(this, getString(R.string.error_not_support_version), this::finish);
        } else {
            setDarkStatusBar();
            statusBarLight = false;

            (binding = (SplashLoadingBinding) DataBindingUtil.setContentView(this, R.layout.fragment_splash)).setLifecycleOwner(this);

            DataSyncViewModel viewModel = new ViewModelProvider(this).get(DataSyncViewModel.class);
            viewModel.refreshSignal.observe(this, this::showLoading);
            viewModel.resultStatus.observe(this, this::onPrepareFinished);

            // start initialization after a short delay
            j_2<String> source = j_2.h("init");
            TimeUnit unit = TimeUnit.MILLISECONDS;
            n.b.i_2 scheduler = n.b.t.a.a_5;
            n.b.s.b.b.a(unit, "unit is null");
            n.b.s.b.b.a(scheduler, "scheduler is null");
            // The "init" token is delayed by 100 ms, then handed in order to prepareData,
            // initMobileAds, loadInterstitialAd, loadRewardedAd and loadNativeAd, with a scheduler
            // switch after data preparation and another after the ad steps. A Throwable is printed
            // and sent to Timber, and the final call passes two empty handlers, so nothing else is
            // done with the result or the error.
            new n.b.s.e.d.b<>(source, 100L, unit, scheduler, false)
                    .d(token -> prepareData(viewModel, (String) token))
                    .j(n.b.o.a.a.a())
                    .d(this::initMobileAds)
                    .d(this::loadInterstitialAd)
                    .d(this::loadRewardedAd)
                    .d(this::loadNativeAd)
                    .j(n.b.t.a.b_3)
                    .c(error -> error.printStackTrace())
                    .c(SplashActivity::logError)
                    .m(n.b.t.a.b_3)
                    .k(result -> {}, error -> {});
        }
    }

    /**
     * Starts its own stream from the fixed key "onPrepareData". The key goes to loadStoreList, the
     * stores to loadRoundList, and the rounds to onFetchSucceeded. A Throwable is printed, logged
     * through ErrorLogConsumer and passed to onFetchFailed, and the view model then reports it
     * through its observed fields.
     */
    public static void prepareData(DataSyncViewModel viewModel, String token) {
        if (viewModel == null) {
            // throw null raises a NullPointerException, so a null view model fails at once.
            throw null;
        }
        Timber.i("onPrepareData");

        j_2.h("onPrepareData")
                .f(key -> viewModel.loadStoreList((String) key))
                .f(stores -> viewModel.loadRoundList(stores))
                .d(rounds -> viewModel.onFetchSucceeded(rounds))
                .c(Throwable::printStackTrace)
                .c(ErrorLogConsumer.INSTANCE)
                .c(cause -> viewModel.onFetchFailed(cause))
                .m(n.b.t.a.b_3)
                .k(NoOpConsumer.INSTANCE, IgnoreErrorConsumer.INSTANCE);
    }

    /**
     * Used as an error callback in the startup chain in onCreate.
     */
    public static void logError(Throwable throwable) {
        Timber.e(throwable);
    }

    public void showLoading(Void ignore) {
        Timber.i("onPrepareDataStart");
        binding.loadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Any status other than exactly "SUCCESS", null included since equals is called on the
     * literal, shows a failure toast, but startup still goes on. HomeActivity opens only if this
     * screen is at least RESUMED; the activity finishes either way, so leaving the screen before
     * data is ready ends the splash without opening home.
     */
    public void onPrepareFinished(String status) {
        Timber.i("onPrepareDataComplete " + status);

        if (!"SUCCESS".equals(status)) {
            Toast.makeText(this, R.string.splash_initialize_failed, Toast.LENGTH_LONG).show();
        }

        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            startActivity(new Intent(this, HomeActivity.class));
        }

        finish();
    }

    /**
     * Sets up the shared m52 settings once: the work runs under the lock on m52.f and only while
     * settingManager.a is null, so repeated calls do nothing.
     */
    public void initMobileAds(String ignore) {
        Timber.d("init");
        m52 settingManager = m52.a();
        if (settingManager == null) {
            throw null;
        }
        synchronized (m52.f) {
            if (settingManager.a == null) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // b9.b is created on first use and reused by later calls.
                    if (b9.b == null) {
                        b9.b = new b9();
                    }
                    b9.b.b(this, "ca-app-pub-0000000000000000~0000000000");
                    t22 clientApi = f32.j.b;
                    (settingManager.a = (i42) new z22(clientApi, this).b(this, false)).T5(new g9());
                    settingManager.a.b0();
                    i42 manager = settingManager.a;
                    l52 initializationListener = new l52(settingManager, this);
                    manager.T7("ca-app-pub-0000000000000000~0000000000", new d<>(initializationListener));
                    // The request configuration is sent only when one of its two fields is not -1;
                    // if sending it fails, the error is logged and setup goes on.
                    if (settingManager.c.a != -1 || settingManager.c.b != -1) {
                        l.g.b.c.a.j_2 requestConfiguration = settingManager.c;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            settingManager.a.E3(new g62(requestConfiguration));
                        } catch (RemoteException e) {
                            s_2.m5("Unable to set request configuration parcel.", e);
                        }
                    }
                    b72.a(this);
                    r62<Boolean> initializationFlag = b72.j2;
                    // Only when this flag is false is the version string checked. A version not
                    // ending in "0" logs the message and installs an n52 into settingManager.d. If
                    // reading the version fails, endsWith is taken as true and that branch is
                    // skipped.
                    if (!f32.j.f.a(initializationFlag).booleanValue()) {
                        boolean endsWith;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            endsWith = settingManager.a.H7().endsWith("0");
                        } catch (RemoteException e) {
                            s_2.f6("Unable to get version string.");
                            endsWith = true;
                        }
                        if (!endsWith) {
                            s_2.f6("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            settingManager.d = new n52(settingManager);
                        }
                    }
                } catch (RemoteException e) {
                    s_2.I5("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
    }

    public void loadInterstitialAd(String ignore) {
        RewardedAdManager rewardedAdManager = RewardedAdManager.instance;
        (rewardedAdManager.interstitialAd = new i_2(this)).c("ca-app-pub-0000000000000000/1111111111");
        rewardedAdManager.interstitialAd.a(new l.g.b.c.a.d.a().a());
        rewardedAdManager.interstitialAd.b(new InterstitialAdListener(rewardedAdManager));
    }

    public void loadRewardedAd(String ignore) {
        RewardedAdManager.instance.loadRewardedAd(this);
    }

    /**
     * Builds a native ad loader for this activity's unit id. Loaded ads are handed to
     * rewardedAdManager.replaceDisplayedAd, and NativeAdListener receives the ad events. Each step
     * that registers options or listeners logs its RemoteException and carries on with the next
     * step.
     */
    public void loadNativeAd(String ignore) {
        RewardedAdManager rewardedAdManager = RewardedAdManager.instance;
        s_2.q(this, "context cannot be null");
        t22 clientApi = f32.j.b;
        g9 adapterCreator = new g9();
        l.g.b.c.a.c adLoader = null;
        // A null clientApi raises a NullPointerException before any loader is built.
        if (clientApi == null) {
            throw null;
        }
        m32 loaderBuilder = (m32) new a32(clientApi, this, "ca-app-pub-0000000000000000/2222222222", adapterCreator).b(this, false);
        l.g.b.c.a.n.j_2.b adLoadedListener = ad -> rewardedAdManager.replaceDisplayedAd(ad);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loaderBuilder.q4(new l3(adLoadedListener));
        } catch (RemoteException e) {
            s_2.I5("Failed to add google native ad listener", e);
        }
        // Video options are built first and then nested inside the native ad options passed to the
        // loader builder.
        l.g.b.c.a.l_2.a videoOptionsBuilder = new l.g.b.c.a.l_2.a();
        videoOptionsBuilder.a = true;
        l.g.b.c.a.l_2 videoOptions = new l.g.b.c.a.l_2(videoOptionsBuilder, null);
        l.g.b.c.a.n.c.a nativeOptionsBuilder = new l.g.b.c.a.n.c.a();
        nativeOptionsBuilder.e = videoOptions;
        l.g.b.c.a.n.c nativeOptions = nativeOptionsBuilder.a();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loaderBuilder.Q1(new u0(nativeOptions));
        } catch (RemoteException e) {
            s_2.I5("Failed to specify native ad options", e);
        }
        NativeAdListener adListener = new NativeAdListener(rewardedAdManager);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loaderBuilder.W0(new h22(adListener));
        } catch (RemoteException e) {
            s_2.I5("Failed to set AdListener.", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader = new l.g.b.c.a.c(this, loaderBuilder.W1());
        } catch (RemoteException e) {
            s_2.m5("Failed to build AdLoader.", e);
        }

        // The load request uses a default-built request, the same kind as the interstitial's.
        adLoader.a(new l.g.b.c.a.d.a().a());
    }
}
