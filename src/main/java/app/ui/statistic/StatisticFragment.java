/*
 * Loads a lottery statistics page into a WebView. The view is hidden while the page loads, a
 * script then hides the page's header, titles, note and footer, and the view is shown half a
 * second later. A banner sized to the screen width goes into adHolder when AdQuota.tryConsumeQuota
 * returns false.
 */
package app.ui.statistic;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvorix.lottoplus.R;


import l.g.b.c.a.e;
import app.ads.AdQuota;
import app.databinding.FragmentStatisticNumberBinding;
import app.ui.lotto.BaseLottoFragment;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

public class StatisticFragment extends BaseLottoFragment {
    public StatisticViewModel viewModel;
    public FragmentStatisticNumberBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = (FragmentStatisticNumberBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_statistic_number, container, false);
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        binding.setLifecycleOwner(this);

        viewModel = new ViewModelProvider(this).get(StatisticViewModel.class);

        // JavaScript must be on for the javascript: URL in onPageFinished to run.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Hiding on every page start keeps the page's own header out of sight until the
                // script has hidden it.
                binding.webView.setVisibility(View.GONE);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hide the page's header, titles, note and footer before showing it
                view.loadUrl("javascript:(function() { " +
                "document.getElementById('header').style.display='none'; " +
                "document.getElementsByClassName('head_title')[0].style.display='none'; " +
                "document.getElementsByClassName('tit_dep3')[0].style.display='none'; " +
                "document.getElementsByClassName('note')[0].style.display='none'; " +
                "document.getElementById('footer').style.display='none'; " +
                "}) () ");

                // The Handler uses the thread that runs onPageFinished; the view reappears 500 ms
                // after the script is sent.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.webView.setVisibility(View.VISIBLE);
                    }
                }, 500);
            }
        });
        binding.webView.loadUrl("https://m.dhlottery.co.kr/gameResult.do?method=statByNumber");

        final Activity activity = getActivity();
        final ViewGroup adHolder = binding.adHolder;
        // The banner is built only when tryConsumeQuota returns false.
        if (!AdQuota.instance.tryConsumeQuota()) {
            l.g.b.c.a.f adView = new l.g.b.c.a.f(activity);
            adView.setAdUnitId("YOUR_AD_UNIT_ID");
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels = outMetrics.widthPixels;
            // Converts the screen width to density-independent pixels and truncates: 1080 px at
            // density 2.75 gives 392.
            int adWidth = (int) (adWidthPixels / density);
            adView.setAdSize(e.a(activity, adWidth));
            adHolder.addView(adView);

            l.g.b.c.a.d.a builder = new l.g.b.c.a.d.a();
            adView.a(builder.a());
        }

        return binding.getRoot();
    }
}
