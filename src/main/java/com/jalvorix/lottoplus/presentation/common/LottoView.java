/*
 * A compound view for one line of six numbers, drawn as six labels through LottoRowBinding.
 * setLotto binds a line and resets all six labels to primary text on a transparent tint.
 * highlightMatches binds a line and colours each label whose number appears in a winning line; for
 * a rank-2 line it then recolours the label that holds the bonus number. Both methods set every
 * one of the six labels on each call, so the view can be reused for another line without stale
 * colours.
 */
package com.jalvorix.lottoplus.presentation.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.repository.model.vo.Lotto;


import app.databinding.LottoRowBinding;
import androidx.databinding.DataBindingUtil;

public class LottoView extends LinearLayout {

    public LottoRowBinding binding;
    /**
     * Kept from the constructor and used for every colour lookup through getColor.
     */
    public Context context;

    public LottoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflated unattached and then added with addView, the same way GameView builds its
        // layout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_lotto, this, false);
        addView(binding.getRoot());

    }

    /**
     * Used where no draw result is known; it clears any highlight that an earlier highlightMatches
     * call left on the six labels.
     */
    public void setLotto(Lotto lotto) {
        binding.setLotto(lotto);
        binding.row1Label.setTextColor(context.getColor(R.color.textColorPrimary));
        // A transparent tint, so the ball background shows no colour.
        binding.row1Label.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        binding.row2Label.setTextColor(context.getColor(R.color.textColorPrimary));
        binding.row2Label.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        binding.row3Label.setTextColor(context.getColor(R.color.textColorPrimary));
        binding.row3Label.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        binding.row4Label.setTextColor(context.getColor(R.color.textColorPrimary));
        binding.row4Label.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        binding.row5Label.setTextColor(context.getColor(R.color.textColorPrimary));
        binding.row5Label.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        binding.row6Label.setTextColor(context.getColor(R.color.textColorPrimary));
        binding.row6Label.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
    }

    /**
     * The game's numbers are read by position from an array built in the collection's iteration
     * order, so label N shows the Nth number; the collection needs at least six elements,
     * otherwise reading numbers[5] throws ArrayIndexOutOfBoundsException.
     */
    public void highlightMatches(Lotto gameLotto, Lotto winningLotto) {
        binding.setLotto(gameLotto);
        Integer[] numbers = gameLotto.numbers.toArray(new Integer[gameLotto.numbers.size()]);
        // A matched number gets light text and a tint in the line's own colour for that position,
        // for example getNum1Color for the first; an unmatched number is reset the same way
        // setLotto resets it.
        if (winningLotto.numbers.contains(numbers[0])) {
            binding.row1Label.setTextColor(context.getColor(R.color.textColorLight));
            binding.row1Label.setBackgroundTintList(ColorStateList.valueOf(gameLotto.getNum1Color(context)));
        } else {
            binding.row1Label.setTextColor(context.getColor(R.color.textColorPrimary));
            binding.row1Label.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        }
        if (winningLotto.numbers.contains(numbers[1])) {
            binding.row2Label.setTextColor(context.getColor(R.color.textColorLight));
            binding.row2Label.setBackgroundTintList(ColorStateList.valueOf(gameLotto.getNum2Color(context)));
        } else {
            binding.row2Label.setTextColor(context.getColor(R.color.textColorPrimary));
            binding.row2Label.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        }
        if (winningLotto.numbers.contains(numbers[2])) {
            binding.row3Label.setTextColor(context.getColor(R.color.textColorLight));
            binding.row3Label.setBackgroundTintList(ColorStateList.valueOf(gameLotto.getNum3Color(context)));
        } else {
            binding.row3Label.setTextColor(context.getColor(R.color.textColorPrimary));
            binding.row3Label.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        }
        if (winningLotto.numbers.contains(numbers[3])) {
            binding.row4Label.setTextColor(context.getColor(R.color.textColorLight));
            binding.row4Label.setBackgroundTintList(ColorStateList.valueOf(gameLotto.getNum4Color(context)));
        } else {
            binding.row4Label.setTextColor(context.getColor(R.color.textColorPrimary));
            binding.row4Label.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        }
        if (winningLotto.numbers.contains(numbers[4])) {
            binding.row5Label.setTextColor(context.getColor(R.color.textColorLight));
            binding.row5Label.setBackgroundTintList(ColorStateList.valueOf(gameLotto.getNum5Color(context)));
        } else {
            binding.row5Label.setTextColor(context.getColor(R.color.textColorPrimary));
            binding.row5Label.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        }
        if (winningLotto.numbers.contains(numbers[5])) {
            binding.row6Label.setTextColor(context.getColor(R.color.textColorLight));
            binding.row6Label.setBackgroundTintList(ColorStateList.valueOf(gameLotto.getNum6Color(context)));
        } else {
            binding.row6Label.setTextColor(context.getColor(R.color.textColorPrimary));
            binding.row6Label.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        }
        // Rank 2: tint the ball that matched the bonus number
        if (gameLotto.getRank(winningLotto) == 2)
            for (int i = 0; i < numbers.length; i++) {
                // Checks each position against the winning line's bonus; the label at a matching
                // position has the tint set above replaced with the bonus colour.
                if (winningLotto.bonus == numbers[i]) {
                    // Only positions 0 to 5 have labels, matching the six numbers read above.
                    switch (i) {
                        case 0:
                            binding.row1Label.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.lottoBallColorBonus)));
                            break;
                        case 1:
                            binding.row2Label.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.lottoBallColorBonus)));
                            break;
                        case 2:
                            binding.row3Label.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.lottoBallColorBonus)));
                            break;
                        case 3:
                            binding.row4Label.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.lottoBallColorBonus)));
                            break;
                        case 4:
                            binding.row5Label.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.lottoBallColorBonus)));
                            break;
                        case 5:
                            binding.row6Label.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.lottoBallColorBonus)));
                            break;
                    }
                }
            }
    }
}
