/*
 * Developer screen whose six buttons start test actions: a rewarded ad, a native ad drawn into the
 * layout's adHolder, a full-screen ad after a confirm dialog, saving games from a fixed list of
 * URLs, and writing round and store data to JSON files. The three data jobs share one pattern:
 * AppUtils.showProgress runs first, then a chain is built and subscribed, and
 * AppUtils.hideProgress is called from both its success and error callbacks. The binding field is
 * shared state: onCreateView must run before showNativeAd, which reads adHolder from it.
 */
package com.jalvorix.lottoplus.presentation.vas.develop;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.repository.model.vo.Game;
import com.jalvorix.lottoplus.repository.model.vo.RoundWithPrize;

import java.util.List;


import l.g.b.c.e.p.s_2;
import l.g.b.c.j.a.c3;
import l.g.b.e.y.AppUtils;
import app.lotto.MapConstants;
import app.ads.AdQuota;
import app.ads.RewardedAdManager;
import app.lotto.data.GameRepository;
import app.lotto.data.AppRepository;
import app.lotto.data.RoundRepository;
import app.lotto.data.StoreRepository;
import app.lotto.data.StoreSource;
import app.databinding.AbstractFunctionBinding;
import app.ui.base.BasePermissionActivity;
import app.ui.base.BaseFragment;

import timber.log.Timber;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

public class DevelopFragment extends BaseFragment {

    /**
     * Assigned only in onCreateView; it stays null until then, so showNativeAd would throw if
     * called earlier.
     */
    public AbstractFunctionBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the root is returned from this method and the fragment
        // attaches it itself.
        binding = (AbstractFunctionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_develop, container, false);
        binding.setLifecycleOwner(this);

        // The host activity must be a BasePermissionActivity, or this cast throws
        // ClassCastException.
        BasePermissionActivity activity = (BasePermissionActivity) getActivity();
        // The request is made only while the permission is missing; it goes through ActivityCompat
        // with request code 0, so the result is delivered to the activity, not to this fragment.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((BasePermissionActivity) getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }

        binding.func1Button.setText("show reward ad");
        binding.func1Button.setOnClickListener(this::onRewardAdClick);

        binding.func2Button.setText("show native ads");
        binding.func2Button.setOnClickListener(this::showNativeAd);

        binding.func3Button.setText("full screen ads");
        // The dialog's Boolean passes through the lambda confirmed -> confirmed unchanged into
        // showFullScreenAd, which takes it but never reads it.
        binding.func3Button.setOnClickListener(view ->
                AppUtils.confirm(getContext(), "warning", 0, "do you want to show?")
                        .e(confirmed -> confirmed)
                        .a(DevelopFragment::showFullScreenAd)
                        .e(n.b.o.a.a.a())
                        .b());

        binding.func4Button.setText("update test game list");
        binding.func4Button.setOnClickListener(this::onUpdateTestGameListClick);

        binding.func5Button.setText("generate round_results.json");
        binding.func5Button.setOnClickListener(this::onGenerateRoundResultsClick);

        binding.func6Button.setText("generate store_list.json");
        binding.func6Button.setOnClickListener(this::onGenerateStoreListClick);

        return binding.getRoot();
    }

    /**
     * The callback ignores its result and shows the same "success" alert whenever it is invoked.
     */
    public void onRewardAdClick(View view) {
        RewardedAdManager.instance.showRewardedAd(getActivity(), result -> AppUtils.showAlert(getContext(), "success", 0, "no message"));
    }

    public void onUpdateTestGameListClick(View view) {
        // Nine fixed entries on two different hosts; the fifth and sixth carry the same v
        // parameter under different hosts.
        String[] testList = new String[] {
                "https://m.dhlottery.co.kr/qr.do?method=winQr&v=0891m010406162542m020614242632n000000000000n000000000000n0000000000001854664132",
                "https://m.dhlottery.co.kr/qr.do?method=winQr&v=0871m111420214044m010423252939m030515181922m020612303438m0211132738431359874299",
                "https://m.dhlottery.co.kr/qr.do?method=winQr&v=0831q012526273842q052226354144n000000000000n000000000000n0000000000001393042373",
                "https://m.dhlottery.co.kr/?v=0857m061016283438m020323293344m081516363941m021731333745m0507242530381026148621",
                "https://qr.645lotto.net/?v=0660m040916173034m010315192241m040814152428m033235373944m0103070826290000001302",
                "https://m.dhlottery.co.kr/qr.do?method=winQr&v=0660m040916173034m010315192241m040814152428m033235373944m0103070826290000001302",
                "https://m.dhlottery.co.kr/qr.do?method=winQr&v=0893m021223323544n000000000000n000000000000n000000000000n0000000000001909657464",
                "https://m.dhlottery.co.kr/qr.do?method=winQr&v=0893q030629333445q051114152837n000000000000n000000000000n0000000000001909658218",
                "https://m.dhlottery.co.kr/qr.do?method=winQr&v=0893m060817224243q010718223240m111525263041q052024273637m0103212539431909656274"
        };
        // Each step below casts to GameRepository, so any other AppRepository implementation fails
        // with ClassCastException at the first emitted URL.
        AppRepository gameSource = AppUtils.getGameRepository(getContext());

        // Each game's save callback is registered before the hideProgress callback, so progress is
        // hidden after each saved game, not once at the end. On error the stack trace is printed
        // and logged before progress is hidden.
        AppUtils.showProgress(getContext());

        // each a(...) call registers next, error and terminate callbacks; unused slots get the no-op ones
        n.b.f.e(testList)
                .b(url -> ((GameRepository) gameSource).isLottoUrl(url))
                .h(url -> ((GameRepository) gameSource).normalizeUrl(url))
                .d(url -> ((GameRepository) gameSource).retrieveGame(url))
                .a((n.b.r.b<Game>) game -> ((GameRepository) gameSource).saveGame(game),
                        n.b.s.b.a.c, n.b.s.b.a.b, n.b.s.b.a.b)
                .a((n.b.r.b<Game>) game -> AppUtils.hideProgress(),
                        n.b.s.b.a.c, n.b.s.b.a.b, n.b.s.b.a.b)
                .a(n.b.s.b.a.c, (n.b.r.b<Throwable>) t -> t.printStackTrace(),
                        n.b.s.b.a.b, n.b.s.b.a.b)
                .a(n.b.s.b.a.c, (n.b.r.b<Throwable>) DevelopFragment::logUpdateError,
                        n.b.s.b.a.b, n.b.s.b.a.b)
                .a(n.b.s.b.a.c, (n.b.r.b<Throwable>) t -> AppUtils.hideProgress(),
                        n.b.s.b.a.b, n.b.s.b.a.b)
                .m(n.b.t.a.b_3)
                .j(game -> {}, t -> {});
    }

    /**
     * Draws only when AdQuota.tryConsumeQuota returns false and the shared displayedAd is
     * non-null; otherwise the click leaves adHolder as it is.
     */
    public void showNativeAd(View view) {
        RewardedAdManager adManager = RewardedAdManager.instance;

        Activity activity = getActivity();
        ViewGroup adHolder = binding.adHolder;

        if (!AdQuota.instance.tryConsumeQuota()) {
            // This reads whatever ad the singleton manager holds at this moment; nothing here
            // loads or refreshes it.
            l.g.b.c.a.n.j_2 ad = adManager.displayedAd;
            if (ad != null) {
                LayoutInflater inflater = activity.getLayoutInflater();

                // Inflated with a null parent, so the root's layout params are dropped and addView
                // at the end gives it the holder's default params.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater
                        .inflate(R.layout.view_native_ad, null);
                // Every asset view must be registered on adView before setNativeAd runs, so its
                // lookup IDs must exist in view_native_ad.
                adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                // headline stays null when the remote ad call fails
                String headline = null;
                try {
                    headline = ((c3) ad).a.e();
                } catch (RemoteException e) {
                    // The exception goes to s_2.m5 with an empty message and is not rethrown, so
                    // rendering continues.
                    s_2.m5("", e);
                }
                ((TextView) adView.getHeadlineView()).setText(headline);

                // A null text asset hides its view with INVISIBLE, which keeps its space in the
                // layout; only the icon below uses GONE and frees its space.
                if (ad.b() == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(ad.b());
                }

                if (ad.c() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getCallToActionView()).setText(ad.c());
                }

                if (((c3) ad).c == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(((c3) ad).c.b);
                    adView.getIconView().setVisibility(View.VISIBLE);
                }

                if (ad.d() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(ad.d());
                }

                if (ad.f() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(ad.f());
                }

                // The numeric value is narrowed with floatValue for the RatingBar.
                if (ad.e() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView())
                            .setRating(ad.e().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (ad.a() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(ad.a());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                // Called last, after every asset view has its content and visibility set.
                adView.setNativeAd(ad);

                // Clearing first makes repeated clicks replace the old ad view instead of stacking
                // new ones.
                adHolder.removeAllViews();
                adHolder.addView(adView);
            }
        }
    }

    /**
     * Starts from 1 and AppUtils.latestRound(), passes each value to fetchRoundWithPrize and logs
     * it, collects the results into one list, logs its size, turns it into JSON, writes it to
     * MapConstants.roundListPath and then hides the progress.
     */
    public void onGenerateRoundResultsClick(View view) {
        RoundRepository roundSource = AppUtils.getRoundRepository(getContext());

        AppUtils.showProgress(getContext());

        n.b.f.i(1, AppUtils.latestRound())
                .d(round -> roundSource.fetchRoundWithPrize(round))
                .a((n.b.r.b<RoundWithPrize>) DevelopFragment::logRoundPrize,
                        n.b.s.b.a.c, n.b.s.b.a.b, n.b.s.b.a.b)
                .o()
                .d(DevelopFragment::logRoundsRetrieved)
                .i(roundInfoList -> {
                    // The file takes the shape {"created": millis, "data": [...]}, with data
                    // holding the list serialized by Gson from its elements' fields.
                    JsonObject json = new JsonObject();
                    json.addProperty("created", System.currentTimeMillis());
                    json.add("data", new Gson().toJsonTree(roundInfoList));
                    return json.toString();
                })
                .d(json -> AppUtils.writeFile(MapConstants.roundListPath, json))
                .d(json -> AppUtils.hideProgress())
                .c(t -> t.printStackTrace())
                .c(DevelopFragment::logRoundError)
                .c(t -> AppUtils.hideProgress())
                .m(n.b.t.a.b_3)
                .k(json -> {}, t -> {});
    }

    /**
     * As with the game list, the cast to StoreRepository throws ClassCastException for any other
     * StoreSource; the fetch is given the context and the name store_request_params.json.
     */
    public void onGenerateStoreListClick(View view) {
        StoreSource storeSource = AppUtils.getStoreRepository(getContext());

        AppUtils.showProgress(getContext());

        ((StoreRepository) storeSource).fetchStoreListBatch(getContext(), "store_request_params.json")
                .d(DevelopFragment::logStoreRetrieved)
                .i(storeInfoList -> {
                    // Same JSON shape as the round file, but data holds the fetched store list.
                    JsonObject json = new JsonObject();
                    json.addProperty("created", System.currentTimeMillis());
                    json.add("data", new Gson().toJsonTree(storeInfoList));
                    return json.toString();
                })
                .d(json -> AppUtils.writeFile(MapConstants.storeListPath, json))
                .d(json -> AppUtils.hideProgress())
                .c(t -> t.printStackTrace())
                .c(DevelopFragment::logStoreError)
                .c(t -> AppUtils.hideProgress())
                .m(n.b.t.a.b_3)
                .k(json -> {}, t -> {});
    }

    /**
     * The log helpers are static so the chains can pass them as method references.
     */
    public static void logUpdateError(Throwable t) {
        Timber.e(t);
    }

    public static void logRoundPrize(RoundWithPrize r) {
        Timber.d(r.toString());
    }

    /**
     * Takes a raw List and logs only its size; a three-item list logs "retrieve 3 data".
     */
    public static void logRoundsRetrieved(List r) {
        Timber.d("retrieve " + r.size() + " data");
    }

    public static void logRoundError(Throwable t) {
        Timber.e(t);
    }

    public static void logStoreRetrieved(List r) {
        Timber.d("retrieve " + r.size() + " data");
    }

    public static void logStoreError(Throwable t) {
        Timber.e(t);
    }

    /**
     * The confirmed parameter is unused, since the dialog chain in onCreateView supplies the
     * decision.
     */
    public static void showFullScreenAd(Boolean confirmed) {
        RewardedAdManager adManager = RewardedAdManager.instance;
        // Like showNativeAd, this proceeds only when tryConsumeQuota returns false; otherwise it
        // returns silently without logging.
        if (!AdQuota.instance.tryConsumeQuota()) {
            Timber.d("showInterstitialAd");
            l.g.b.c.a.i_2 interstitialAd = adManager.interstitialAd;
            // Needs both a non-null interstitialAd and the manager's loaded flag set to true; if
            // either fails, only an error is logged.
            if (interstitialAd != null && adManager.loaded) {
                interstitialAd.e();
            } else {
                Timber.e("interstitialAd not ready");
            }
        }
    }

}
