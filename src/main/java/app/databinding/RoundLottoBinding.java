/*
 * Binds a round result card from two variables: a Round supplies the round number, six numbers and
 * a bonus number with their tint colors, and whether the number rows show; a GameResultViewModel
 * supplies a status text LiveData, a tools flag and a url that drive two visibilities, and
 * receives click events. Setters and the LiveData callback OR bits into dirtyFlags and request a
 * rebind; executeBindings takes and clears the bits under the lock, then updates only the view
 * groups whose mask overlaps them. Bits are 1 status text changed, 2 round set, 4 view model set,
 * 8 first pass. Clicks go through PositionClickHandler instances into onPositionClicked, which
 * turns an id into a view model event.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.listener.PositionClickHandler;
import app.ui.game.GameResultViewModel;

import com.google.android.material.button.MaterialButton;
import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.presentation.common.GameView;
import com.jalvorix.lottoplus.repository.model.vo.Lotto;
import com.jalvorix.lottoplus.repository.model.vo.Round;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public class RoundLottoBinding extends RoundLottoBindingBase implements PositionClickHandler.PositionClickListener {

    /**
     * Maps view ids to slots in the bindings array: number7 to 17, gameView to 18, adHolder to 19;
     * the private constructor casts these slots to ImageView, GameView and FrameLayout for the
     * base class.
     */
    public static final SparseIntArray roundViewIdMap = new SparseIntArray();

    // values
    public long dirtyFlags = -1L;
    // views
    public final RelativeLayout root;
    public final LinearLayout numbersLayout;
    public final TextView statusText;
    public final CardView bonusCard;
    public final LinearLayout clickableLayout;
    public final LinearLayout infoLayout;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final TextView roundNoView;
    public final LinearLayout roundLayout;

    /**
     * The three listeners are built once in the constructor and attached only on the first pass,
     * under mask 8.
     */
    public final View.OnClickListener firstButtonListener;
    public final View.OnClickListener secondButtonListener;
    public final View.OnClickListener rootClickListener;

    static {
        roundViewIdMap.put(R.id.number7, 17);
        roundViewIdMap.put(R.id.gameView, 18);
        roundViewIdMap.put(R.id.adHolder, 19);
    }

    public RoundLottoBinding(DataBindingComponent bindingComponent, View root) {
        // 20 slots cover indexes 0 to 19, the highest of which (19) is read by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, roundViewIdMap));
    }

    private RoundLottoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots 19, 18, 4 through 9, 17 and 10 in that order; the
        // remaining slots are kept as fields here, and each view's tag is cleared once it is
        // taken.
        super(bindingComponent, root, 1, (FrameLayout) bindings[19], (GameView) bindings[18], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (ImageView) bindings[17], (TextView) bindings[10]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.numbersLayout = (LinearLayout) bindings[1];
        this.numbersLayout.setTag(null);
        this.statusText = (TextView) bindings[11];
        this.statusText.setTag(null);
        this.bonusCard = (CardView) bindings[12];
        this.bonusCard.setTag(null);
        this.clickableLayout = (LinearLayout) bindings[13];
        this.clickableLayout.setTag(null);
        this.infoLayout = (LinearLayout) bindings[14];
        this.infoLayout.setTag(null);
        this.firstButton = (MaterialButton) bindings[15];
        this.firstButton.setTag(null);
        this.secondButton = (MaterialButton) bindings[16];
        this.secondButton.setTag(null);
        this.roundNoView = (TextView) bindings[2];
        this.roundNoView.setTag(null);
        this.roundLayout = (LinearLayout) bindings[3];
        this.roundLayout.setTag(null);
        this.num1View.setTag(null);
        this.num2View.setTag(null);
        this.num3View.setTag(null);
        this.num4View.setTag(null);
        this.num5View.setTag(null);
        this.num6View.setTag(null);
        this.bonusNumView.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 are the cases in onPositionClicked. A new id needs a
        // matching case there, or its click does nothing.
        rootClickListener = new PositionClickHandler(this, 1);
        firstButtonListener = new PositionClickHandler(this, 2);
        secondButtonListener = new PositionClickHandler(this, 3);
        synchronized (this) {
            // Bit 8 lies in every mask tested in executeBindings (10, 13, 12 and 8), so the first
            // pass fills every view group and attaches the click listeners even before setRound or
            // setRoundViewModel is called.
            this.dirtyFlags = (long)8;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        long flags1;
        // Copying and clearing under the lock means any bit set by a setter or the LiveData
        // callback while this pass runs stays in dirtyFlags for the next pass instead of being
        // wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Round round = this.round;
        GameResultViewModel gameResultViewModel = this.roundViewModel;
        // Mask 10 is bits 2 (round set) and 8 (first pass); only then are round values read and
        // the number views written.
        long flags3 = flags & (long)10;
        String roundNoString;
        int numVisibility;
        String num1 = null;
        String num2 = null;
        String num3 = null;
        String num4 = null;
        String num5 = null;
        String num6 = null;
        String bonusNum = null;
        int num1Color = 0;
        int num2Color = 0;
        int num3Color = 0;
        int num4Color = 0;
        int num5Color = 0;
        int num6Color = 0;
        int bonusNumColor = 0;
        if (flags3 != 0L) {
            boolean hasNumbers;
            Lotto lotto;
            // A null round gives hasNumbers false and a null round-number text, so both number
            // rows are hidden.
            if (round != null) {
                hasNumbers = round.hasNumbers();
                roundNoString = round.getNoString();
                lotto = round.lotto;
            } else {
                lotto = null;
                hasNumbers = false;
                roundNoString = null;
            }

            if (flags3 != 0L) {
                if (hasNumbers) {
                    flags |= 32L;
                } else {
                    flags |= 16L;
                }
            }

            // 0 is VISIBLE and 8 is GONE; numbersLayout and roundLayout share this one value, so
            // they always show or hide together.
            if (hasNumbers) {
                numVisibility = 0;
            } else {
                numVisibility = 8;
            }

            // A round without a lotto leaves every number text null and every color 0, and
            // ColorStateList.valueOf(0) is a fully transparent tint.
            if (lotto != null) {
                num1 = lotto.getNum1();
                num2 = lotto.getNum2();
                num3 = lotto.getNum3();
                num4 = lotto.getNum4();
                num5 = lotto.getNum5();
                num6 = lotto.getNum6();
                bonusNum = lotto.getBonusNum();
                num1Color = lotto.getNum1Color(this.getRoot().getContext());
                num2Color = lotto.getNum2Color(this.getRoot().getContext());
                num3Color = lotto.getNum3Color(this.getRoot().getContext());
                num4Color = lotto.getNum4Color(this.getRoot().getContext());
                num5Color = lotto.getNum5Color(this.getRoot().getContext());
                num6Color = lotto.getNum6Color(this.getRoot().getContext());
                bonusNumColor = lotto.getBonusNumColor(this.getRoot().getContext());
            }
        } else {
            numVisibility = 0;
            roundNoString = null;
        }

        String value;
        int visible;
        int adVisibility;
        // Mask 13 is bits 1 (status text changed), 4 (view model set) and 8 (first pass).
        if ((flags & (long)13) != 0L) {
            LiveData liveData;
            if (gameResultViewModel != null) {
                liveData = gameResultViewModel.statusText;
            } else {
                liveData = null;
            }
            this.updateLiveDataRegistration(0, liveData);
            // The LiveData value is cast to String; a null view model or LiveData yields null
            // status text.
            value = liveData != null ? ((String) liveData.getValue()) : null;
            // Mask 12 (view model set or first pass) excludes bit 1, so a status text change alone
            // does not recompute the tools and url visibilities.
            flags1 = flags & (long)12;
            if (flags1 != 0L) {
                boolean flag;
                String name;
                if (gameResultViewModel != null) {
                    flag = gameResultViewModel.toolsEnabled;
                    name = gameResultViewModel.url;
                } else {
                    flag = false;
                    name = null;
                }

                if (flags1 != 0L) {
                    if (flag) {
                        flags |= 512L;
                    } else {
                        flags |= 256L;
                    }
                }

                // toolsEnabled shows infoLayout when true and hides it (GONE) when false; a null
                // view model counts as false.
                if (flag) {
                    adVisibility = 0;
                } else {
                    adVisibility = 8;
                }

                // TextUtils.isEmpty treats null and an empty string alike, so a missing url hides
                // bonusCard and any non-empty url shows it.
                boolean isEmpty = TextUtils.isEmpty(name);
                if ((flags & (long)12) != 0L) {
                    if (isEmpty) {
                        flags |= 128L;
                    } else {
                        flags |= 64L;
                    }
                }

                if (isEmpty) {
                    visible = 8;
                } else {
                    visible = 0;
                }
            } else {
                visible = 0;
                adVisibility = 0;
            }
        } else {
            visible = 0;
            adVisibility = 0;
            value = null;
        }

        if ((flags & (long)10) != 0L) {
            this.numbersLayout.setVisibility(numVisibility);
            TextViewBindingAdapter.setText(this.roundNoView, roundNoString);
            this.roundLayout.setVisibility(numVisibility);
            TextViewBindingAdapter.setText(this.num1View, num1);
            TextViewBindingAdapter.setText(this.num2View, num2);
            TextViewBindingAdapter.setText(this.num3View, num3);
            TextViewBindingAdapter.setText(this.num4View, num4);
            TextViewBindingAdapter.setText(this.num5View, num5);
            TextViewBindingAdapter.setText(this.num6View, num6);
            TextViewBindingAdapter.setText(this.bonusNumView, bonusNum);
            // Tints are set only when getBuildSdkInt() is at least 21. Otherwise the number
            // views keep their current backgrounds.
            if (getBuildSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
                this.num1View.setBackgroundTintList(ColorStateList.valueOf(num1Color));
                this.num2View.setBackgroundTintList(ColorStateList.valueOf(num2Color));
                this.num3View.setBackgroundTintList(ColorStateList.valueOf(num3Color));
                this.num4View.setBackgroundTintList(ColorStateList.valueOf(num4Color));
                this.num5View.setBackgroundTintList(ColorStateList.valueOf(num5Color));
                this.num6View.setBackgroundTintList(ColorStateList.valueOf(num6Color));
                this.bonusNumView.setBackgroundTintList(ColorStateList.valueOf(bonusNumColor));
            }
        }

        // Mask 13 lets a status LiveData change rewrite only this text, leaving the number views
        // untouched.
        if ((flags & (long)13) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, value);
        }

        if ((flags & (long)12) != 0L) {
            this.bonusCard.setVisibility(visible);
            this.infoLayout.setVisibility(adVisibility);
        }

        // Attached only on the first pass; later passes leave the same listeners in place.
        if ((flags & (long)8) != 0L) {
            this.clickableLayout.setOnClickListener(this.rootClickListener);
            this.firstButton.setOnClickListener(this.firstButtonListener);
            this.secondButton.setOnClickListener(this.secondButtonListener);
        }

    }

    @Override
    public final void onPositionClicked(int position, View view) {
        GameResultViewModel viewModel;
        switch(position) {
            case 1:
                viewModel = this.roundViewModel;
                if (viewModel != null) {
                    viewModel.navigateEvent.call();
                }
                break;
            case 2:
                viewModel = this.roundViewModel;
                if (viewModel != null) {
                    viewModel.closeEvent.call();
                }
                break;
            case 3:
                viewModel = this.roundViewModel;
                if (viewModel != null) {
                    viewModel.rescanEvent.call();
                }
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean fieldChanged = false;
        // only the status text observable is registered, at local field 0
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData statusTextData = (MutableLiveData) object;
        // Only field id 0 marks the binding dirty; any other id on this LiveData returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 falls in mask 13 only, so the next pass re-reads the LiveData and rewrites
                // the status text without touching the round views.
                this.dirtyFlags |= (long)1;
                fieldChanged = true;
            }
        }

        return fieldChanged;
    }

    @Override
    public void setRound(Round round) {
        this.round = round;
        synchronized (this) {
            this.dirtyFlags |= (long)2;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setRoundViewModel(GameResultViewModel gameResultViewModel) {
        // Bit 4 falls in masks 13 and 12, so the next pass re-reads the status LiveData, the tools
        // flag and the url, but not the round views; the click handlers pick up the new view model
        // without a rebind.
        this.roundViewModel = gameResultViewModel;
        synchronized (this) {
            this.dirtyFlags |= (long)4;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }
}
