/*
 * Builds the automatic number-generation screen: the user picks how many games to generate, a
 * prize rank, and numbers 1 to 45 to include or exclude. All of these are written into
 * LottoViewModel fields and collections. The include and exclude chips are linked by number, so
 * checking one side disables the matching chip on the other. LottoViewModel reports outcomes
 * through resultEvent, resetEvent and savedEvent, whose handlers here show or hide the generated
 * game and scroll the page. onCreateView sets the binding and the view model, and the chip
 * listeners and event handlers rely on both being set.
 */
package com.jalvorix.lottoplus.presentation.vas.autonumber;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import app.ads.AdQuota;
import app.databinding.GameBaseBinding;
import app.ui.base.BaseFragment;
import app.ui.lotto.rx.LottoViewModel;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.snackbar.Snackbar;
import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.repository.model.vo.Game;


import l.g.b.e.y.AppUtils;

import timber.log.Timber;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

public class AutoNumberFragment extends BaseFragment {
    
    /**
     * Set in onCreateView and read by each event handler, so those handlers must not run before
     * the view is created.
     */
    public GameBaseBinding binding;
    /**
     * Holds the chip maps and number collections that both chip listeners change; it is scoped to
     * this fragment.
     */
    public LottoViewModel viewModel;
    
    public CompoundButton.OnCheckedChangeListener includeListener = new CompoundButton.
            OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The chip text is the number given when the chip was built, so it parses back to the
            // same key, 1 to 45, that is used in includeChips and excludeChips.
            int number = Integer.parseInt(buttonView.getText().toString());
            Timber.d("include number:" + number + " " + isChecked);
            // Example: checking include chip 7 adds 7 to includedNumbers and disables exclude chip
            // 7, so that number cannot also be checked on the exclude side; unchecking it
            // re-enables exclude chip 7.
            if (isChecked) {
                viewModel.includedNumbers.add(number);
                viewModel.excludeChips.get(number).setEnabled(false);
            } else {
                viewModel.includedNumbers.remove(number);
                viewModel.excludeChips.get(number).setEnabled(true);
            }
        }
    };
    public CompoundButton.OnCheckedChangeListener excludeListener = new CompoundButton.
            OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            int number = Integer.parseInt(buttonView.getText().toString());
            Timber.d("exclude number:" + number + " " + isChecked);
            // Mirrors the include listener: an excluded number disables the include chip with the
            // same number until it is unchecked.
            if (isChecked) {
                viewModel.excludedNumbers.add(number);
                viewModel.includeChips.get(number).setEnabled(false);
            } else {
                viewModel.excludedNumbers.remove(number);
                viewModel.includeChips.get(number).setEnabled(true);
            }
        }
    };
    
    /**
     * result.first is a status string and result.second the generated Game; only the exact status
     * SUCCESS shows the game, and any other status, null included, shows the error snackbar
     * instead.
     */
    public void onGenerateResult(Pair result) {
        String status = (String) result.first;
        Game game = (Game) result.second;
        if ("SUCCESS".equals(status)) {
            binding.gameView.setGame(game);
            // The scroll is posted 100 ms later so that the layout just made visible has been laid
            // out, and scrolling to the bottom reaches it.
            binding.gameViewLayout.setVisibility(View.VISIBLE);
            // auto scroll
            new Handler().postDelayed(() -> {
                binding.scrollView.fullScroll(View.FOCUS_DOWN);
            }, 100);
        } else {
            android.view.View root = binding.includeNumberLayout;
            // The snackbar is anchored on the include-number area, and Snackbar searches upward
            // from that view for a parent to show in.
            Snackbar snackbar = Snackbar.make(root, R.string.gen_game_auto_error
                    , Snackbar.LENGTH_SHORT);
            snackbar.show();
        }
    }
    
    /**
     * Runs on resetEvent: hides the game area that a successful result showed, and scrolls back to
     * the top after 100 ms.
     */
    public void onProgressHidden(Void x) {
        // auto scroll
        new Handler().postDelayed(() -> {
            binding.scrollView.fullScroll(View.FOCUS_UP);
        }, 100);
        // hide game layout
        binding.gameViewLayout.setVisibility(View.GONE);
    }
    
    /**
     * Does the same reset as onProgressHidden, then shows a short saved message.
     */
    public void onGameSaved(Void x) {
        // auto scroll
        new Handler().postDelayed(() -> {
            binding.scrollView.fullScroll(View.FOCUS_UP);
        }, 100);
        // hide game layout
        binding.gameViewLayout.setVisibility(View.GONE);
        // show message on saved
        android.view.View root = binding.includeNumberLayout;
        Snackbar snackbar = Snackbar.make(root, R.string.gen_game_saved
                , Snackbar.LENGTH_SHORT);
        snackbar.show();
    }
    
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // prepare
        binding = (GameBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_auto_numbers, container,
                false);
        binding.setLifecycleOwner(this);
        // viewmodel
        viewModel = new ViewModelProvider(this).get(LottoViewModel.class);
        binding.setViewModel(viewModel);
        // The three events are observed with the fragment as owner, so delivery follows the
        // fragment's lifecycle rather than its view's.
        viewModel.resultEvent.observe(this, this::onGenerateResult);
        viewModel.resetEvent.observe(this, this::onProgressHidden);
        viewModel.savedEvent.observe(this, this::onGameSaved);
        // gen count
        viewModel.requiredCount = 5;
        MaterialButtonToggleGroup.OnButtonCheckedListener countListener = (group, checkedId, isChecked) -> {
                // A toggle group reports both the button being unchecked and the one being
                // checked, so unchecks are skipped and only the newly checked id sets the count;
                // an unknown id leaves the count unchanged.
                if (!isChecked) {
                    return;
                }
                switch (checkedId) {
                    case R.id.genCount1:
                        viewModel.requiredCount = 1;
                        break;
                    case R.id.genCount2:
                        viewModel.requiredCount = 2;
                        break;
                    case R.id.genCount3:
                        viewModel.requiredCount = 3;
                        break;
                    case R.id.genCount4:
                        viewModel.requiredCount = 4;
                        break;
                    case R.id.genCount5:
                        viewModel.requiredCount = 5;
                        break;
                }
        };
        binding.genCountGroup.addOnButtonCheckedListener(countListener);
        // generate 45 numbers
        for (int i = 1; i <= 45; i++) {
            // Include chips go into exceptNumberGroup and are keyed 1 to 45 in includeChips, so
            // the exclude listener can find the chip with the same number.
            Chip chip = new Chip(this.getContext(), null);
            chip.setText(i + "");
            ChipDrawable chipDrawable = ChipDrawable.createFromAttributes(this.getContext(),
                    null,
                    0, R.style.Widget_MaterialComponents_Chip_Choice);
            chip.setChipDrawable((chipDrawable));
            chip.setMinWidth(AppUtils.dpToPx(getContext(), 40));
            // Both chip loops finish before the view is returned, so every map entry the listeners
            // look up exists before a user can check any chip.
            chip.setOnCheckedChangeListener(includeListener);
            viewModel.includeChips.put(i, chip);
            binding.exceptNumberGroup.addView(chip);
        }
        // Exclude chips use excludeListener, which adds to excludedNumbers and disables the matching
        // selected chip.
        for (int i = 1; i <= 45; i++) {
            Chip chip = new Chip(this.getContext(), null);
            chip.setText(i + "");
            ChipDrawable chipDrawable = ChipDrawable.createFromAttributes(this.getContext(),
                    null,
                    0, R.style.Widget_MaterialComponents_Chip_Choice);
            chip.setChipDrawable((chipDrawable));
            chip.setMinWidth(AppUtils.dpToPx(getContext(), 40));
            chip.setOnCheckedChangeListener(excludeListener);
            viewModel.excludeChips.put(i, chip);
            binding.chipGroup.addView(chip);
        }
        // bonus type
        viewModel.prizeRank = 0;
        MaterialButtonToggleGroup.OnButtonCheckedListener prizeListener = (group, checkedId, isChecked) -> {
                if (!isChecked) {
                    return;
                }
                switch (checkedId) {
                    case R.id.prizeFirst:
                        viewModel.prizeRank = 1;
                        break;
                    case R.id.prizeNone:
                        viewModel.prizeRank = 0;
                        break;
                    case R.id.prizeSecond:
                        viewModel.prizeRank = 2;
                        break;
                }
        };
        binding.prizeTypeGroup.addOnButtonCheckedListener(prizeListener);
        // add adview
        Activity activity = this.getActivity();
        ViewGroup holder = binding.adHolder;
        // The view below is created only when AdQuota.instance.tryConsumeQuota() returns false;
        // otherwise adHolder stays empty.
        if (!AdQuota.instance.tryConsumeQuota()) {
            l.g.b.c.a.f adView = new l.g.b.c.a.f(activity);
            adView.setAdUnitId("YOUR_AD_UNIT_ID");
            // initialize the ad view adSize
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels = outMetrics.widthPixels;
            // The width is the screen width in density-independent pixels, truncated: for example,
            // 1080 px at density 2.75 gives 392.7, so 392 is passed with the activity to
            // l.g.b.c.a.e.a.
            int adWidth = (int) (adWidthPixels / density);
            l.g.b.c.a.e adSize = l.g.b.c.a.e.a(activity, adWidth);
            adView.setAdSize(adSize);
            // The view is added to adHolder before its request is started on the next line.
            holder.addView(adView);
            // Start loading the ad.
            adView.a(new l.g.b.c.a.d.a().a());
        }
        return binding.getRoot();
    }
    
}
