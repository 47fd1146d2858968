/*
 * Shows one page per lottery round in a horizontally paged view and lets the user jump to any
 * round through a seek-bar popup. onCreateView builds a RoundFragment for each round number and
 * gives the list to the pager adapter, and the pager opens on the newest round. Page index and
 * round number differ by one everywhere: pages count from 0 and rounds from 1. The popup's range
 * comes from the same fragment list, and picking a value moves the pager to that round. Page
 * selections and popup opens are both sent to AppUtils.logEvent.
 */
package com.jalvorix.lottoplus.presentation.round;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.jalvorix.lottoplus.R;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


import l.g.b.e.y.AppUtils;
import app.databinding.AbstractSeekBarBinding;
import app.databinding.PagerFabBinding;
import app.ui.base.BaseFragment;
import app.ui.base.MinProgressListener;
import app.ui.base.RoundSeekListener;
import app.ui.base.SeekPopup;
import app.round.ui.RoundFragment;
import app.round.ui.AppViewModel;
import app.round.ui.RoundPagerAdapter;

public class RoundListFragment extends BaseFragment {

    /**
     * Scoped to this fragment by ViewModelProvider(this); it is assigned in onCreateView and is
     * null before that runs.
     */
    public AppViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        PagerFabBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_round_list, container, false);
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(AppViewModel.class);

        RoundPagerAdapter pagerAdapter = new RoundPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // Turning off padding clipping, together with the 40 px side padding and 20 px page
        // margin, lets the edges of the neighbouring pages show beside the current one.
        binding.viewPager.setClipToPadding(false);
        binding.viewPager.setPadding(40, 0, 40, 0);
        binding.viewPager.setPageMargin(20);

        ArrayList<Fragment> fragments = new ArrayList<>();

        // Rounds run from 1 to AppUtils.latestRound() inclusive, so the page index is always round - 1.
        for (int round = 1; round <= AppUtils.latestRound(); round++) {
            Fragment fragment = new RoundFragment();
            // The round number travels in the fragment's arguments under the key "round", so each
            // page knows which round it shows.
            Bundle bundle = new Bundle();
            bundle.putInt("round", round);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        pagerAdapter.fragments = fragments;

        // notify the pager that the page list changed
        pagerAdapter.notifyDataSetChanged();
        // Opens on the last page, which is the newest round: with 900 rounds, getCount() is 900,
        // so item 899 is selected, which is round 900.
        binding.viewPager.setCurrentItem(pagerAdapter.getCount() - 1);

        ViewPager viewPager = binding.viewPager;
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                HashMap<String, Object> params = new HashMap<>();
                // Converts the page index to a round number before logging, so position 0 is
                // logged as value 1.
                params.put("value", position + 1);

                AppUtils.logEvent(RoundListFragment.this.getContext(), "action_round_selected", params);
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // The popup gets the same fragments list, so its maximum equals the number of pages.
        binding.seekButton.setOnClickListener(v -> showRoundPopup(binding, fragments, v));
        return binding.getRoot();
    }

    /**
     * Builds a seek-bar popup that covers rounds 1 to fragments.size() and starts at the current
     * page's round, then shows it below the root layout; a chosen value moves the pager to page
     * value - 1.
     */
    public void showRoundPopup(PagerFabBinding binding, List fragments, View view) {
        AppUtils.logEvent(getContext(), "action_search_round");

        Context context = getContext();
        RelativeLayout anchor = binding.rootLayout;
        SeekPopup popup = new SeekPopup();
        popup.context = context;
        popup.anchor = anchor;
        popup.popupWindow = new PopupWindow(context);
        popup.minProgress = 1;
        popup.maxProgress = fragments.size();
        popup.defaultProgress = binding.viewPager.getCurrentItem() + 1;
        popup.dismissOnSelect = true;
        // The page change is posted with zero delay, so it runs on a later pass of the looper
        // rather than inside the seek bar's own callback.
        popup.selectCallback = value -> new Handler().postDelayed(() -> {
            binding.viewPager.setCurrentItem(value - 1);
        }, 0L);

        AbstractSeekBarBinding seekBinding = DataBindingUtil.inflate(
                (LayoutInflater) popup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.view_seekbar_window, null, false);
        // SeekBar.setMin exists only from API level O, so on older versions MinProgressListener is
        // attached to enforce the minimum instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int minProgress = popup.minProgress;
            if (minProgress > 0) {
                seekBinding.seekBar.setMin(minProgress);
            }
        } else {
            seekBinding.seekBar.setOnSeekBarChangeListener(new MinProgressListener(popup));
        }
        int maxProgress = popup.maxProgress;
        // Max and starting progress are set only when there is at least one round; with zero
        // rounds the bar keeps the values from its layout.
        if (maxProgress > 0) {
            seekBinding.seekBar.setMax(maxProgress);
        }
        if (popup.maxProgress > 0) {
            seekBinding.seekBar.setProgress(popup.defaultProgress);
        }
        // The label starts at the same round number as the bar, followed by a fixed suffix.
        seekBinding.info.setText(popup.defaultProgress + "\ud68c\ucc28");
        seekBinding.info.setEnabled(false);
        seekBinding.seekBar.setOnSeekBarChangeListener(new RoundSeekListener(popup, seekBinding));

        popup.popupWindow.setOnDismissListener(popup::onDismiss);
        popup.popupWindow.setOutsideTouchable(true);
        popup.popupWindow.setTouchable(true);
        popup.popupWindow.setFocusable(true);
        popup.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the popup spans the full width.
        popup.popupWindow.setWidth(-1);
        seekBinding.getRoot().measure(-2, -2);
        // The content is measured before it is shown, so the window's height can be set to fit the
        // seek-bar layout.
        popup.popupWindow.setHeight(seekBinding.getRoot().getMeasuredHeight());
        popup.popupWindow.setContentView(seekBinding.getRoot());
        popup.popupWindow.showAsDropDown(popup.anchor);
    }
}
