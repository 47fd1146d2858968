/*
 * Binds a round-detail screen to a RoundViewModel by observing seven of its LiveData fields and
 * pushing their values into text, visibility and ball tint colors. Each observed change sets one
 * bit in dirtyFlags. setResultViewModel sets 0x80 and the constructor sets 0x100. executeBindings
 * then runs every update block whose own bit, or either of those two, is set. Clicks go through
 * four PositionClickHandler instances that call onPositionClicked with ids 1 to 4. Those cases
 * flip toggle state on the view model or fire its events, and the button labels they post return
 * as LiveData changes that relabel the views.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listener.PositionClickHandler;
import app.round.ui.RoundViewModel;
import l.g.b.e.y.AppUtils;

import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.repository.model.vo.Lotto;
import com.jalvorix.lottoplus.repository.model.vo.Prize;
import com.jalvorix.lottoplus.repository.model.vo.Round;
import com.jalvorix.lottoplus.repository.model.vo.RoundExpect;
import com.jalvorix.lottoplus.repository.model.vo.RoundWithPrize;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Acts as the PositionClickListener for its own four click handlers and fills the shared views
 * held by ResultListBindingBase.
 */
public class RoundDetailBinding extends ResultListBindingBase implements PositionClickHandler.PositionClickListener {

    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array: number7,
     * mapLayout and recycler land in slots 33 to 35, after the tagged views in slots 0 to 32.
     */
    public static final SparseIntArray detailViewIdIndex = new SparseIntArray();
    public final RelativeLayout mapToggle;
    public final TextView headerText;
    public final TextView summaryText;
    public final TextView dateText;
    public final TextView sumText;
    public final TextView accumText;
    public final TextView expectDateText;
    public final TextView expectText;
    public final TextView accumAmountText;
    public final LinearLayout expectRowLayout;
    public final LinearLayout secondRow;
    public final TextView firstText;
    public final TextView firstAmountText;
    public final TextView totalAmountText;
    public final LinearLayout numbersLayout2;
    public final LinearLayout expectToggleLayout;
    /**
     * Handler id 1, attached to mapToggle; case 1 of onPositionClicked toggles expectShown.
     */
    public final View.OnClickListener mViewModelExpectToggleAndroidViewViewOnClickListener;
    public final LinearLayout mapButtonLayout;
    /**
     * Handler id 4, attached to mapToggleLayout; case 4 toggles mapShown.
     */
    public final View.OnClickListener mViewModelMapToggleAndroidViewViewOnClickListener;
    public final LinearLayout numbersLayout;
    public final RelativeLayout mapToggleLayout;
    /**
     * Handler id 2, attached to expectToggleLayout; case 2 fires vasClickEvent.
     */
    public final View.OnClickListener mViewModelFirstActionAndroidViewViewOnClickListener;
    public final TextView mapLabel;
    public final TextView noText;
    public final LinearLayout firstRow;
    /**
     * Handler id 3, attached to mapButtonLayout; case 3 fires qrScanEvent.
     */
    public final View.OnClickListener mViewModelSecondActionAndroidViewViewOnClickListener;
    /**
     * Pending-change bits: 0x1 remainingText, 0x2 roundNumberText, 0x4 roundWithPrize, 0x8
     * mapButtonText, 0x10 expectButtonText, 0x20 dateText, 0x40 roundExpect, 0x80 a new view
     * model, 0x100 the first full bind. Read and written only while holding the lock on this; the
     * constructor replaces the initial -1 with 0x100.
     */
    public long dirtyFlags = -1;

    static {
        detailViewIdIndex.put(R.id.number7, 33);
        detailViewIdIndex.put(R.id.mapLayout, 34);
        detailViewIdIndex.put(R.id.recycler, 35);
    }

    public RoundDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates 36 slots and fills them from the root's tagged views plus the id map above,
        // then hands the array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, detailViewIdIndex));
    }

    private RoundDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observer slots, matching localFieldId 0 to 6 in
        // onFieldChange. The casts pull the shared views out of their slots for
        // ResultListBindingBase, so a slot holding another view type fails here with
        // ClassCastException.
        super(bindingComponent, root, 7
                , (ExpandableLayout) bindings[21]
                , (ExpandableLayout) bindings[34]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (ImageView) bindings[33]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[35]
                , (SwipeRefreshLayout) bindings[0]
                , (TextView) bindings[20]
        );
        // Clearing each view's tag removes the binding marker that mapBindings used to find it.
        this.expandableTop.setTag(null);
        this.mapToggle = (RelativeLayout) bindings[17];
        this.mapToggle.setTag(null);
        this.noText = (TextView) bindings[1];
        this.noText.setTag(null);
        this.firstRow = (LinearLayout) bindings[11];
        this.firstRow.setTag(null);
        this.secondRow = (LinearLayout) bindings[12];
        this.secondRow.setTag(null);
        this.firstText = (TextView) bindings[13];
        this.firstText.setTag(null);
        this.firstAmountText = (TextView) bindings[14];
        this.firstAmountText.setTag(null);
        this.totalAmountText = (TextView) bindings[15];
        this.totalAmountText.setTag(null);
        this.numbersLayout2 = (LinearLayout) bindings[16];
        this.numbersLayout2.setTag(null);
        this.headerText = (TextView) bindings[18];
        this.headerText.setTag(null);
        this.summaryText = (TextView) bindings[19];
        this.summaryText.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.sumText = (TextView) bindings[22];
        this.sumText.setTag(null);
        this.accumText = (TextView) bindings[23];
        this.accumText.setTag(null);
        this.expectDateText = (TextView) bindings[24];
        this.expectDateText.setTag(null);
        this.expectText = (TextView) bindings[25];
        this.expectText.setTag(null);
        this.accumAmountText = (TextView) bindings[26];
        this.accumAmountText.setTag(null);
        this.expectRowLayout = (LinearLayout) bindings[27];
        this.expectRowLayout.setTag(null);
        this.expectToggleLayout = (LinearLayout) bindings[28];
        this.expectToggleLayout.setTag(null);
        this.mapButtonLayout = (LinearLayout) bindings[29];
        this.mapButtonLayout.setTag(null);
        this.numbersLayout = (LinearLayout) bindings[30];
        this.numbersLayout.setTag(null);
        this.mapToggleLayout = (RelativeLayout) bindings[31];
        this.mapToggleLayout.setTag(null);
        this.mapLabel = (TextView) bindings[32];
        this.mapLabel.setTag(null);
        this.labelView.setTag(null);
        this.dateView.setTag(null);
        this.amountView.setTag(null);
        this.countView.setTag(null);
        this.statusView.setTag(null);
        this.noticeView.setTag(null);
        this.emptyTextView.setTag(null);
        this.emptyLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        this.footerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each handler passes its id to onPositionClicked; the ids, not the field names, decide
        // which case runs.
        mViewModelSecondActionAndroidViewViewOnClickListener = new PositionClickHandler(this, 3);
        mViewModelExpectToggleAndroidViewViewOnClickListener = new PositionClickHandler(this, 1);
        mViewModelMapToggleAndroidViewViewOnClickListener = new PositionClickHandler(this, 4);
        mViewModelFirstActionAndroidViewViewOnClickListener = new PositionClickHandler(this, 2);
        synchronized (this) {
            // Only this line sets 0x100, and every mask in executeBindings includes it, so the
            // first pass runs every block, including the one that attaches the click listeners.
            dirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x100 before the first bind has run.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // these cases must stay in step with those calls: 0 remainingText through 6 roundExpect.
        // Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeResultViewModelRemainingText((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeResultViewModelRoundNumberText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeResultViewModelRoundWithPrize((LiveData<RoundWithPrize>) object, fieldId);
            case 3:
                return onChangeResultViewModelMapButtonText((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeResultViewModelExpectButtonText((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeResultViewModelDateText((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeResultViewModelRoundExpect((LiveData<RoundExpect>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeResultViewModelRemainingText(MutableLiveData<String> ResultViewModelRemainingText, int fieldId) {
        // A LiveData value change arrives with fieldId 0. Any other id leaves the bits alone and
        // returns false, so no rebind follows; the six handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultViewModelRoundNumberText(MutableLiveData<String> ResultViewModelRoundNumberText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultViewModelRoundWithPrize(LiveData<RoundWithPrize> ResultViewModelRoundWithPrize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultViewModelMapButtonText(MutableLiveData<String> ResultViewModelMapButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultViewModelExpectButtonText(MutableLiveData<String> ResultViewModelExpectButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultViewModelDateText(MutableLiveData<String> ResultViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultViewModelRoundExpect(LiveData<RoundExpect> ResultViewModelRoundExpect, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setResultViewModel(RoundViewModel ResultViewModel) {
        // 0x80 appears in every mask in executeBindings, so replacing the view model re-reads all
        // seven LiveData fields and moves each observer onto the new instances.
        this.resultViewModel = ResultViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits in one locked step, so a change that lands while the views
        // are being set marks the field again and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RoundViewModel resultViewModel = this.resultViewModel;
        // Locals left null or 0 reach views only under the same mask that computed them, so a
        // skipped block never blanks its views. Example: with only 0x40 set, 0x40 & 0x1c0 is
        // nonzero but 0x40 & 0x184 is zero, so only the four expectation texts are rewritten.
        String resultViewModelRemainingTextGet = null;
        String resultViewModelRoundNumberTextGet = null;
        String resultViewModelMapButtonTextGet = null;
        String resultViewModelExpectButtonTextGet = null;
        String resultViewModelDateTextGet = null;
        LiveData<String> resultViewModelRemainingText = null;
        LiveData<String> resultViewModelRoundNumberText = null;
        LiveData<String> resultViewModelMapButtonText = null;
        LiveData<String> resultViewModelExpectButtonText = null;
        LiveData<String> resultViewModelDateText = null;
        LiveData<RoundWithPrize> resultViewModelRoundWithPrize = null;
        LiveData<RoundExpect> resultViewModelRoundExpect = null;
        boolean resultViewModelCurrentRound = false;
        int expectRowVisibility = 0;
        String roundWithPrizeRoundNoString = null;
        String roundWithPrizeRoundDate = null;
        String roundWithPrizeRoundFirstString = null;
        String roundWithPrizeRoundFirstAmountString = null;
        String roundWithPrizeRoundTotalAmountString = null;
        boolean roundWithPrizeRoundComplete = false;
        int roundWithPrizeRoundHasNumbersVisibility = 0;
        int roundWithPrizeRoundCompleteVisibility = 0;
        int roundWithPrizeRoundIncompleteVisibility = 0;
        int roundWithPrizePrizeListVisibility = 0;
        String roundWithPrizeRoundLottoNum1 = null;
        String roundWithPrizeRoundLottoNum2 = null;
        String roundWithPrizeRoundLottoNum3 = null;
        String roundWithPrizeRoundLottoNum4 = null;
        String roundWithPrizeRoundLottoNum5 = null;
        String roundWithPrizeRoundLottoNum6 = null;
        String roundWithPrizeRoundLottoBonusNum = null;
        int roundWithPrizeRoundLottoNum1Color = 0;
        int roundWithPrizeRoundLottoNum2Color = 0;
        int roundWithPrizeRoundLottoNum3Color = 0;
        int roundWithPrizeRoundLottoNum4Color = 0;
        int roundWithPrizeRoundLottoNum5Color = 0;
        int roundWithPrizeRoundLottoNum6Color = 0;
        int roundWithPrizeRoundLottoBonusNumColor = 0;
        String roundExpectSummaryString = null;
        String roundExpectDate = null;
        String roundExpectExpectString = null;
        String roundExpectAccumString = null;

        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                // The LiveData reference is taken from the current view model on each pass, so a
                // newly set view model's field replaces the old one.
                if (resultViewModel != null) {
                    // read resultViewModel.remainingText
                    resultViewModelRemainingText = resultViewModel.remainingText;
                }
                // Called even when the reference is null, which drops the observer in slot 0;
                // otherwise the observer moves from the previous LiveData to this one.
                updateLiveDataRegistration(0, resultViewModelRemainingText);

                if (resultViewModelRemainingText != null) {
                    // read resultViewModel.remainingText.getValue()
                    resultViewModelRemainingTextGet = resultViewModelRemainingText.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (resultViewModel != null) {
                    // read resultViewModel.roundNumberText
                    resultViewModelRoundNumberText = resultViewModel.roundNumberText;
                }
                updateLiveDataRegistration(1, resultViewModelRoundNumberText);

                if (resultViewModelRoundNumberText != null) {
                    // read resultViewModel.roundNumberText.getValue()
                    resultViewModelRoundNumberTextGet = resultViewModelRoundNumberText.getValue();
                }
            }
            // The round block observes roundWithPrize in slot 2 and also derives the current-round
            // flag that the expect row and top area depend on.
            if ((dirtyFlags & 0x184L) != 0) {

                if (resultViewModel != null) {
                    // read resultViewModel.roundNumber == AppUtils.latestRound()
                    resultViewModelCurrentRound = resultViewModel.roundNumber == AppUtils.latestRound();
                    // read resultViewModel.roundWithPrize
                    resultViewModelRoundWithPrize = resultViewModel.roundWithPrize;
                }
                updateLiveDataRegistration(2, resultViewModelRoundWithPrize);
                if ((dirtyFlags & 0x184L) != 0) {
                    dirtyFlags |= resultViewModelCurrentRound ? 0x1000L : 0x800L;
                }
                // This test passes only when the whole screen is refreshed (new view model or
                // first bind). If only roundWithPrize changed, expectRowVisibility stays VISIBLE
                // here but is never applied, because the expect row is written only under 0x180.
                if ((dirtyFlags & 0x180L) != 0) {
                    dirtyFlags |= resultViewModelCurrentRound ? 0x10000L : 0x8000L;
                }
                // the expectation row is only shown for the current round
                expectRowVisibility = ((dirtyFlags & 0x180L) != 0 && !resultViewModelCurrentRound) ? View.GONE : View.VISIBLE;

                // Each null along view model, LiveData, value, round and lotto leaves the defaults
                // in place: null text, 0 color and false flags.
                RoundWithPrize roundWithPrize = null;
                if (resultViewModelRoundWithPrize != null) {
                    // read resultViewModel.roundWithPrize.getValue()
                    roundWithPrize = resultViewModelRoundWithPrize.getValue();
                }

                List<Prize> roundWithPrizePrizeList = null;
                Round roundWithPrizeRound = null;
                // prizeList and round come from the same RoundWithPrize value, so they always
                // describe one snapshot.
                if (roundWithPrize != null) {
                    // read resultViewModel.roundWithPrize.getValue().prizeList
                    roundWithPrizePrizeList = roundWithPrize.prizeList;
                    // read resultViewModel.roundWithPrize.getValue().round
                    roundWithPrizeRound = roundWithPrize.round;
                }
                // A missing prize list counts as size 0, which hides numbersLayout.
                int roundWithPrizePrizeListSize = roundWithPrizePrizeList != null ? roundWithPrizePrizeList.size() : 0;

                boolean roundWithPrizeRoundHasNumbers = false;
                Lotto roundWithPrizeRoundLotto = null;
                if (roundWithPrizeRound != null) {
                    roundWithPrizeRoundHasNumbers = roundWithPrizeRound.hasNumbers();
                    roundWithPrizeRoundDate = roundWithPrizeRound.getDate();
                    roundWithPrizeRoundFirstString = roundWithPrizeRound.getFirstString();
                    roundWithPrizeRoundTotalAmountString = roundWithPrizeRound.getTotalAmountString();
                    roundWithPrizeRoundComplete = roundWithPrizeRound.isComplete();
                    roundWithPrizeRoundLotto = roundWithPrizeRound.lotto;
                    roundWithPrizeRoundFirstAmountString = roundWithPrizeRound.getFirstAmountString();
                    roundWithPrizeRoundNoString = roundWithPrizeRound.getNoString();
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    dirtyFlags |= roundWithPrizeRoundHasNumbers ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (roundWithPrizeRoundComplete) {
                        dirtyFlags |= 0x4000L | 0x100000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x80000L;
                    }
                }
                // Example: a list of 3 prizes gives true and numbersLayout VISIBLE; a null or
                // empty list gives GONE.
                boolean roundWithPrizePrizeListNotEmpty = roundWithPrizePrizeListSize > 0;
                roundWithPrizeRoundHasNumbersVisibility = roundWithPrizeRoundHasNumbers ? View.VISIBLE : View.GONE;
                // These two use the round's own isComplete() before it is narrowed to current
                // rounds further down. An incomplete round therefore shows firstRow and a complete
                // one shows secondRow, whatever its round number.
                roundWithPrizeRoundCompleteVisibility = roundWithPrizeRoundComplete ? View.VISIBLE : View.GONE;
                roundWithPrizeRoundIncompleteVisibility = roundWithPrizeRoundComplete ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x184L) != 0) {
                    dirtyFlags |= roundWithPrizePrizeListNotEmpty ? 0x400000L : 0x200000L;
                }
                if (roundWithPrizeRoundLotto != null) {
                    // The root view's Context feeds the per-ball color lookups on Lotto.
                    Context context = getRoot().getContext();
                    roundWithPrizeRoundLottoNum2 = roundWithPrizeRoundLotto.getNum2();
                    roundWithPrizeRoundLottoBonusNum = roundWithPrizeRoundLotto.getBonusNum();
                    roundWithPrizeRoundLottoNum6 = roundWithPrizeRoundLotto.getNum6();
                    roundWithPrizeRoundLottoNum2Color = roundWithPrizeRoundLotto.getNum2Color(context);
                    roundWithPrizeRoundLottoNum1 = roundWithPrizeRoundLotto.getNum1();
                    roundWithPrizeRoundLottoNum5Color = roundWithPrizeRoundLotto.getNum5Color(context);
                    roundWithPrizeRoundLottoNum5 = roundWithPrizeRoundLotto.getNum5();
                    roundWithPrizeRoundLottoNum1Color = roundWithPrizeRoundLotto.getNum1Color(context);
                    roundWithPrizeRoundLottoNum6Color = roundWithPrizeRoundLotto.getNum6Color(context);
                    roundWithPrizeRoundLottoNum3Color = roundWithPrizeRoundLotto.getNum3Color(context);
                    roundWithPrizeRoundLottoNum4Color = roundWithPrizeRoundLotto.getNum4Color(context);
                    roundWithPrizeRoundLottoNum4 = roundWithPrizeRoundLotto.getNum4();
                    roundWithPrizeRoundLottoNum3 = roundWithPrizeRoundLotto.getNum3();
                    roundWithPrizeRoundLottoBonusNumColor = roundWithPrizeRoundLotto.getBonusNumColor(context);
                }
                roundWithPrizePrizeListVisibility = roundWithPrizePrizeListNotEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (resultViewModel != null) {
                    // read resultViewModel.mapButtonText
                    resultViewModelMapButtonText = resultViewModel.mapButtonText;
                }
                updateLiveDataRegistration(3, resultViewModelMapButtonText);

                if (resultViewModelMapButtonText != null) {
                    // read resultViewModel.mapButtonText.getValue()
                    resultViewModelMapButtonTextGet = resultViewModelMapButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (resultViewModel != null) {
                    // read resultViewModel.expectButtonText
                    resultViewModelExpectButtonText = resultViewModel.expectButtonText;
                }
                updateLiveDataRegistration(4, resultViewModelExpectButtonText);

                if (resultViewModelExpectButtonText != null) {
                    // read resultViewModel.expectButtonText.getValue()
                    resultViewModelExpectButtonTextGet = resultViewModelExpectButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (resultViewModel != null) {
                    // read resultViewModel.dateText
                    resultViewModelDateText = resultViewModel.dateText;
                }
                updateLiveDataRegistration(5, resultViewModelDateText);

                if (resultViewModelDateText != null) {
                    // read resultViewModel.dateText.getValue()
                    resultViewModelDateTextGet = resultViewModelDateText.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (resultViewModel != null) {
                    // read resultViewModel.roundExpect
                    resultViewModelRoundExpect = resultViewModel.roundExpect;
                }
                // Slot 6 observes roundExpect; its summary string needs a Context, taken from the
                // root view.
                updateLiveDataRegistration(6, resultViewModelRoundExpect);

                RoundExpect roundExpect = null;
                if (resultViewModelRoundExpect != null) {
                    // read resultViewModel.roundExpect.getValue()
                    roundExpect = resultViewModelRoundExpect.getValue();
                }

                // With no RoundExpect value, all four expectation texts are set to null on this
                // pass.
                if (roundExpect != null) {
                    roundExpectDate = roundExpect.date;
                    roundExpectExpectString = roundExpect.getExpectString();
                    roundExpectSummaryString = roundExpect.getSummaryString(getRoot().getContext());
                    roundExpectAccumString = roundExpect.getAccumString();
                }
            }
        }
        // the top part is only visible for a complete current round
        int expandableTopVisibility = 0;
        // Runs after the round block so it sees the final completeness flag. Example: a current,
        // complete round gives VISIBLE; a complete past round gives GONE; with no view model,
        // currentRound is false, so GONE.
        if ((dirtyFlags & 0x184L) != 0) {
            if (!resultViewModelCurrentRound) {
                roundWithPrizeRoundComplete = false;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                dirtyFlags |= roundWithPrizeRoundComplete ? 0x40000L : 0x20000L;
            }
            expandableTopVisibility = roundWithPrizeRoundComplete ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // expandableTop and numbersLayout2 share the same visibility value.
            this.expandableTop.setVisibility(expandableTopVisibility);
            TextViewBindingAdapter.setText(this.noText, roundWithPrizeRoundNoString);
            this.firstRow.setVisibility(roundWithPrizeRoundIncompleteVisibility);
            this.secondRow.setVisibility(roundWithPrizeRoundCompleteVisibility);
            TextViewBindingAdapter.setText(this.firstText, roundWithPrizeRoundFirstString);
            TextViewBindingAdapter.setText(this.firstAmountText, roundWithPrizeRoundFirstAmountString);
            TextViewBindingAdapter.setText(this.totalAmountText, roundWithPrizeRoundTotalAmountString);
            this.numbersLayout2.setVisibility(expandableTopVisibility);
            TextViewBindingAdapter.setText(this.dateText, roundWithPrizeRoundDate);
            this.numbersLayout.setVisibility(roundWithPrizePrizeListVisibility);
            // labelView through noticeView receive ball numbers 1 to 6 and emptyTextView the bonus
            // number; all are views held by ResultListBindingBase.
            TextViewBindingAdapter.setText(this.labelView, roundWithPrizeRoundLottoNum1);
            TextViewBindingAdapter.setText(this.dateView, roundWithPrizeRoundLottoNum2);
            TextViewBindingAdapter.setText(this.amountView, roundWithPrizeRoundLottoNum3);
            TextViewBindingAdapter.setText(this.countView, roundWithPrizeRoundLottoNum4);
            TextViewBindingAdapter.setText(this.statusView, roundWithPrizeRoundLottoNum5);
            TextViewBindingAdapter.setText(this.noticeView, roundWithPrizeRoundLottoNum6);
            TextViewBindingAdapter.setText(this.emptyTextView, roundWithPrizeRoundLottoBonusNum);
            // emptyLayout is shown only when the round's hasNumbers() is true.
            this.emptyLayout.setVisibility(roundWithPrizeRoundHasNumbersVisibility);
            // setBackgroundTintList exists from API 21, so older builds keep their default
            // backgrounds. A null Lotto leaves every color 0, which ColorStateList.valueOf turns
            // into a fully transparent tint.
            if (getBuildSdkInt() >= 21) {
                this.labelView.setBackgroundTintList(ColorStateList.valueOf(roundWithPrizeRoundLottoNum1Color));
                this.dateView.setBackgroundTintList(ColorStateList.valueOf(roundWithPrizeRoundLottoNum2Color));
                this.amountView.setBackgroundTintList(ColorStateList.valueOf(roundWithPrizeRoundLottoNum3Color));
                this.countView.setBackgroundTintList(ColorStateList.valueOf(roundWithPrizeRoundLottoNum4Color));
                this.statusView.setBackgroundTintList(ColorStateList.valueOf(roundWithPrizeRoundLottoNum5Color));
                this.noticeView.setBackgroundTintList(ColorStateList.valueOf(roundWithPrizeRoundLottoNum6Color));
                this.emptyTextView.setBackgroundTintList(ColorStateList.valueOf(roundWithPrizeRoundLottoBonusNumColor));
            }
        }
        // Listeners are attached only on the first bind. The handlers are final and read
        // resultViewModel at click time, so a later view model needs no re-attach.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mapToggle.setOnClickListener(mViewModelExpectToggleAndroidViewViewOnClickListener);
            this.expectToggleLayout.setOnClickListener(mViewModelFirstActionAndroidViewViewOnClickListener);
            this.mapButtonLayout.setOnClickListener(mViewModelSecondActionAndroidViewViewOnClickListener);
            this.mapToggleLayout.setOnClickListener(mViewModelMapToggleAndroidViewViewOnClickListener);
        }
        // headerText shows remainingText, sumText shows roundNumberText, accumText shows dateText,
        // mapLabel shows mapButtonText and footerView shows expectButtonText. Each is written only
        // when its own bit or a full refresh is set.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, resultViewModelRemainingTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, roundExpectSummaryString);
            TextViewBindingAdapter.setText(this.expectDateText, roundExpectDate);
            TextViewBindingAdapter.setText(this.expectText, roundExpectExpectString);
            TextViewBindingAdapter.setText(this.accumAmountText, roundExpectAccumString);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.sumText, resultViewModelRoundNumberTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.accumText, resultViewModelDateTextGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.expectRowLayout.setVisibility(expectRowVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.mapLabel, resultViewModelMapButtonTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.footerView, resultViewModelExpectButtonTextGet);
        }
    }

    // position is the id given to each PositionClickHandler in the constructor
    @Override
    public final void onPositionClicked(int position, View view) {
        // Reads the field once so every case works on the same view model; with none bound, a
        // click does nothing.
        RoundViewModel ResultViewModel = resultViewModel;
        // Ids without a case, such as 0 or 5, are ignored.
        switch (position) {
            case 1: {
                if (ResultViewModel != null) {
                    Context context = getRoot().getContext();
                    // Flips expectShown and keeps the new value, which both the label and
                    // expandEvent carry. postValue delivers later on the main thread, and the
                    // label change returns through slot 4 to set bit 0x10 and rewrite footerView.
                    boolean expectShow = ResultViewModel.expectShown = !ResultViewModel.expectShown;
                    ResultViewModel.expectButtonText.postValue(context.getString(expectShow
                            ? R.string.round_action_expect_hide : R.string.round_action_expect_show));
                    ResultViewModel.expandEvent.postValue(ResultViewModel.expectShown);
                }
                break;
            }
            case 2: {
                if (ResultViewModel != null) {
                    // vasClickEvent here and qrScanEvent below are fired with call() and carry no
                    // value.
                    ResultViewModel.vasClickEvent.call();
                }
                break;
            }
            case 3: {
                if (ResultViewModel != null) {
                    ResultViewModel.qrScanEvent.call();
                }
                break;
            }
            case 4: {
                if (ResultViewModel != null) {
                    Context context = getRoot().getContext();
                    // Same toggle pattern for the map: mapShown flips, mapButtonText returns
                    // through slot 3 (bit 0x8) to relabel mapLabel, and mapToggleEvent carries the
                    // new state.
                    boolean mapShow = ResultViewModel.mapShown = !ResultViewModel.mapShown;
                    ResultViewModel.mapButtonText.postValue(context.getString(mapShow
                            ? R.string.round_action_map_hide : R.string.round_action_map_show));
                    ResultViewModel.mapToggleEvent.postValue(ResultViewModel.mapShown);
                }
                break;
            }
        }
    }
}
