/*
 * Lets the user pick lottery numbers by hand on up to five grids of 45 chips each, and reacts to
 * the view model's result, reset and saved events. onCreateView inflates the layout, binds a
 * GameViewModel scoped to this fragment, subscribes the three event handlers, builds the grids and
 * wires a toggle group that sets requiredCount and how many grid sections are visible. Each chip
 * writes straight into the matching line collection through its grid's listener, so the view model
 * holds the current picks. The fragment itself only changes visibility, scrolls and shows
 * snackbars.
 */
package com.jalvorix.lottoplus.presentation.vas.manualnumber;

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

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.snackbar.Snackbar;
import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.repository.model.vo.Game;

import app.ads.AdQuota;
import app.databinding.AbstractGameSelectionBinding;
import app.ui.base.BaseFragment;
import app.ui.lotto.game.GameViewModel;
import l.g.b.c.a.e;
import l.g.b.e.y.AppUtils;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

public class ManualNumberFragment extends BaseFragment {
    /**
     * Set in onCreateView, and the event handlers read it, so they must not run before the view is
     * created.
     */
    public AbstractGameSelectionBinding binding;
    /**
     * Obtained with ViewModelProvider(this), so it is scoped to this fragment rather than shared
     * with the activity; the listeners use it and assume it has already been set.
     */
    public GameViewModel viewModel;

    /**
     * The chips built below are labelled 1 to 45, so the parse succeeds for them. Checking a chip
     * adds its number to line1Numbers, and unchecking removes it.
     */
    public CompoundButton.OnCheckedChangeListener firstNumberListener = (buttonView, isChecked) -> {
        int number = Integer.parseInt(buttonView.getText().toString());
        if (isChecked) {
            viewModel.line1Numbers.add(number);
        } else {
            viewModel.line1Numbers.remove(number);
        }
    };
    /**
     * Same pattern as the first listener, but for line2Numbers on the second grid.
     */
    public CompoundButton.OnCheckedChangeListener secondNumberListener = (buttonView, isChecked) -> {
        int number = Integer.parseInt(buttonView.getText().toString());
        if (isChecked) {
            viewModel.line2Numbers.add(number);
        } else {
            viewModel.line2Numbers.remove(number);
        }
    };
    /**
     * The third to fifth listeners repeat the pattern for line3Numbers, line4Numbers and
     * line5Numbers on grids three to five.
     */
    public CompoundButton.OnCheckedChangeListener thirdNumberListener = (buttonView, isChecked) -> {
        int number = Integer.parseInt(buttonView.getText().toString());
        if (isChecked) {
            viewModel.line3Numbers.add(number);
        } else {
            viewModel.line3Numbers.remove(number);
        }
    };
    public CompoundButton.OnCheckedChangeListener fourthNumberListener = (buttonView, isChecked) -> {
        int number = Integer.parseInt(buttonView.getText().toString());
        if (isChecked) {
            viewModel.line4Numbers.add(number);
        } else {
            viewModel.line4Numbers.remove(number);
        }
    };
    public CompoundButton.OnCheckedChangeListener fifthNumberListener = (buttonView, isChecked) -> {
        int number = Integer.parseInt(buttonView.getText().toString());
        if (isChecked) {
            viewModel.line5Numbers.add(number);
        } else {
            viewModel.line5Numbers.remove(number);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class result is discarded; the view this method returns is the data-binding
        // root inflated below.
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manual_numbers, container, false);
        // Lets LiveData bound in the layout update the views while this fragment's lifecycle is
        // active.
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(GameViewModel.class);
        binding.setViewModel(viewModel);
        // Observed with the fragment as owner, so callbacks stop once it is destroyed and arrive
        // on the main thread, where the handlers create their Handler objects.
        viewModel.resultEvent.observe(this, this::onGameGenerated);
        viewModel.resetEvent.observe(this, this::onResetDone);
        viewModel.savedEvent.observe(this, this::onGameSaved);
        // These defaults match the genCount1 case below, with one required line and only section 1
        // shown, until the user checks another count button.
        viewModel.requiredCount = 1;
        binding.section1.setVisibility(View.VISIBLE);
        binding.section2.setVisibility(View.GONE);
        binding.section3.setVisibility(View.GONE);
        binding.section4.setVisibility(View.GONE);
        binding.section5.setVisibility(View.GONE);
        MaterialButtonToggleGroup.OnButtonCheckedListener countListener = (group, checkedId, isChecked) -> {
            // Responds to button selection / deselection.
            if (isChecked) {
                // Only checked events reach this switch, so deselecting leaves the last setting in
                // place. Each case sets requiredCount to N and shows sections 1 to N; e.g.
                // genCount3 gives requiredCount 3 with sections 1 to 3 visible and 4 and 5 gone.
                // Hiding a section does not uncheck its chips or clear that line's numbers.
                switch (checkedId) {
                    case R.id.genCount1:
                        viewModel.requiredCount = 1;
                        binding.section1.setVisibility(View.VISIBLE);
                        binding.section2.setVisibility(View.GONE);
                        binding.section3.setVisibility(View.GONE);
                        binding.section4.setVisibility(View.GONE);
                        binding.section5.setVisibility(View.GONE);
                        break;
                    case R.id.genCount2:
                        viewModel.requiredCount = 2;
                        binding.section1.setVisibility(View.VISIBLE);
                        binding.section2.setVisibility(View.VISIBLE);
                        binding.section3.setVisibility(View.GONE);
                        binding.section4.setVisibility(View.GONE);
                        binding.section5.setVisibility(View.GONE);
                        break;
                    case R.id.genCount3:
                        viewModel.requiredCount = 3;
                        binding.section1.setVisibility(View.VISIBLE);
                        binding.section2.setVisibility(View.VISIBLE);
                        binding.section3.setVisibility(View.VISIBLE);
                        binding.section4.setVisibility(View.GONE);
                        binding.section5.setVisibility(View.GONE);
                        break;
                    case R.id.genCount4:
                        viewModel.requiredCount = 4;
                        binding.section1.setVisibility(View.VISIBLE);
                        binding.section2.setVisibility(View.VISIBLE);
                        binding.section3.setVisibility(View.VISIBLE);
                        binding.section4.setVisibility(View.VISIBLE);
                        binding.section5.setVisibility(View.GONE);
                        break;
                    case R.id.genCount5:
                        viewModel.requiredCount = 5;
                        binding.section1.setVisibility(View.VISIBLE);
                        binding.section2.setVisibility(View.VISIBLE);
                        binding.section3.setVisibility(View.VISIBLE);
                        binding.section4.setVisibility(View.VISIBLE);
                        binding.section5.setVisibility(View.VISIBLE);
                        break;

                }
            }
        };
        binding.toggleGroup.addOnButtonCheckedListener(countListener);

        // Builds the first grid: 45 chips labelled "1" to "45", with a minimum width from
        // AppUtils.dpToPx for 40, all sharing firstNumberListener. The Choice style makes each
        // chip checkable, which is what fires the listener, and the label must stay a bare integer
        // because the listener parses it.
        for (int i = 1; i <= 45; i++) {
            Chip chip = new Chip(getContext(), null);
            chip.setText(i + "");
            chip.setChipDrawable(ChipDrawable.createFromAttributes(getContext(), null, 0, R.style.Widget_MaterialComponents_Chip_Choice));
            chip.setMinWidth(AppUtils.dpToPx(getContext(), 40));
            chip.setOnCheckedChangeListener(firstNumberListener);
            binding.chipGroup1.addView(chip);
        }
        // The next four loops repeat the first for grids 2 to 5, each with its own listener, so a
        // chip only changes the collection for its own line.
        for (int i = 1; i <= 45; i++) {
            Chip chip = new Chip(getContext(), null);
            chip.setText(i + "");
            chip.setChipDrawable(ChipDrawable.createFromAttributes(getContext(), null, 0, R.style.Widget_MaterialComponents_Chip_Choice));
            chip.setMinWidth(AppUtils.dpToPx(getContext(), 40));
            chip.setOnCheckedChangeListener(secondNumberListener);
            binding.chipGroup2.addView(chip);
        }
        for (int i = 1; i <= 45; i++) {
            Chip chip = new Chip(getContext(), null);
            chip.setText(i + "");
            chip.setChipDrawable(ChipDrawable.createFromAttributes(getContext(), null, 0, R.style.Widget_MaterialComponents_Chip_Choice));
            chip.setMinWidth(AppUtils.dpToPx(getContext(), 40));
            chip.setOnCheckedChangeListener(thirdNumberListener);
            binding.chipGroup3.addView(chip);
        }
        for (int i = 1; i <= 45; i++) {
            Chip chip = new Chip(getContext(), null);
            chip.setText(i + "");
            chip.setChipDrawable(ChipDrawable.createFromAttributes(getContext(), null, 0, R.style.Widget_MaterialComponents_Chip_Choice));
            chip.setMinWidth(AppUtils.dpToPx(getContext(), 40));
            chip.setOnCheckedChangeListener(fourthNumberListener);
            binding.chipGroup4.addView(chip);
        }
        for (int i = 1; i <= 45; i++) {
            Chip chip = new Chip(getContext(), null);
            chip.setText(i + "");
            chip.setChipDrawable(ChipDrawable.createFromAttributes(getContext(), null, 0, R.style.Widget_MaterialComponents_Chip_Choice));
            chip.setMinWidth(AppUtils.dpToPx(getContext(), 40));
            chip.setOnCheckedChangeListener(fifthNumberListener);
            binding.chipGroup5.addView(chip);
        }

        // Used without a null check below; a fragment is attached to its activity while
        // onCreateView runs.
        Activity activity = getActivity();
        ViewGroup adContainer = binding.frameLayout;
        // Banner sized to the screen width in dp, shown only when ads are not disabled
        if (!AdQuota.isAdFree()) {
            l.g.b.c.a.f adView = new l.g.b.c.a.f(activity);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getMetrics(metrics);
            // The width is converted from pixels to dp by dividing by density and truncating; e.g.
            // 1080 px at density 2.625 gives 411.43, passed on as 411.
            adView.setAdSize(e.a(activity, (int) (metrics.widthPixels / metrics.density)));
            adContainer.addView(adView);
            adView.a(new l.g.b.c.a.d.a().a());
        }
        return binding.getRoot();
    }

    /**
     * Handles resultEvent, where first is a status string and second the game. Only the exact
     * string "SUCCESS" shows the game; any other status, including null, leads to the error
     * snackbar.
     */
    public void onGameGenerated(Pair<String, Game> event) {
        String status = event.first;
        Game game = event.second;
        if ("SUCCESS".equals(status)) {
            binding.gameView.setGame(game);
            binding.cardView.setVisibility(View.VISIBLE);
            // The scroll is posted 100 ms later, so it runs after the card that was just made
            // visible has had a chance to lay out and the bottom of the scroll view includes it.
            new Handler().postDelayed(() -> binding.scrollView.fullScroll(View.FOCUS_DOWN), 100);
        } else {
            Snackbar snackbar = Snackbar.make(binding.relativeLayout, R.string.gen_game_manual_error, Snackbar.LENGTH_SHORT);
            snackbar.show();
        }
    }

    /**
     * Handles resetEvent by hiding the game card and scrolling to the top after the same 100 ms
     * delay; the value carried by the event is not used.
     */
    public void onResetDone(Void res) {
        new Handler().postDelayed(() -> binding.scrollView.fullScroll(View.FOCUS_UP), 100);
        binding.cardView.setVisibility(View.GONE);
    }

    /**
     * Same steps as onResetDone, plus a short confirmation snackbar on relativeLayout.
     */
    public void onGameSaved(Void res) {
        new Handler().postDelayed(() -> binding.scrollView.fullScroll(View.FOCUS_UP), 100);
        binding.cardView.setVisibility(View.GONE);
        Snackbar snackbar = Snackbar.make(binding.relativeLayout, R.string.gen_game_saved, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }
}
