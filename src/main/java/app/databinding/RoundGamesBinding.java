/*
 * Binds a Game to a card that shows its title, round date and creation time, with five game rows
 * held by LottoGameBindingBase. Nothing is observed, so setGame is the only way to refresh.
 * setGame marks bit 0x1 and the constructor marks 0x2 for the first bind. executeBindings writes
 * all three texts whenever either bit is set.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.presentation.common.LottoView;
import com.jalvorix.lottoplus.repository.model.vo.Game;

public class RoundGamesBinding extends LottoGameBindingBase {

    /**
     * Maps the game1 to lotto5 ids to slots 4 to 23, four per row (row layout, title, result,
     * LottoView); slots 0 to 3 come from tagged views.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public final LinearLayout gameLayout;
    public final TextView gameTitleText;
    public final TextView roundDateText;
    public final TextView createdText;
    public long dirtyFlags = -1;

    static {
        viewIdIndex.put(R.id.game1, 4);
        viewIdIndex.put(R.id.game1title, 5);
        viewIdIndex.put(R.id.game1result, 6);
        viewIdIndex.put(R.id.lotto1, 7);
        viewIdIndex.put(R.id.game2, 8);
        viewIdIndex.put(R.id.game2title, 9);
        viewIdIndex.put(R.id.game2result, 10);
        viewIdIndex.put(R.id.lotto2, 11);
        viewIdIndex.put(R.id.game3, 12);
        viewIdIndex.put(R.id.game3title, 13);
        viewIdIndex.put(R.id.game3result, 14);
        viewIdIndex.put(R.id.lotto3, 15);
        viewIdIndex.put(R.id.game4, 16);
        viewIdIndex.put(R.id.game4title, 17);
        viewIdIndex.put(R.id.game4result, 18);
        viewIdIndex.put(R.id.lotto4, 19);
        viewIdIndex.put(R.id.game5, 20);
        viewIdIndex.put(R.id.game5title, 21);
        viewIdIndex.put(R.id.game5result, 22);
        viewIdIndex.put(R.id.lotto5, 23);
    }

    public RoundGamesBinding(DataBindingComponent bindingComponent, View root) {
        // 24 slots: the 4 tagged views plus the 20 found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, viewIdIndex));
    }

    private RoundGamesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observer slots, which is why onFieldChange has nothing to handle. Each row is
        // passed as layout, result text, then title text, with the five LottoViews last.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (LinearLayout) bindings[20]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (LottoView) bindings[7]
                , (LottoView) bindings[11]
                , (LottoView) bindings[15]
                , (LottoView) bindings[19]
                , (LottoView) bindings[23]
        );
        this.gameLayout = (LinearLayout) bindings[0];
        this.gameLayout.setTag(null);
        this.gameTitleText = (TextView) bindings[1];
        this.gameTitleText.setTag(null);
        this.roundDateText = (TextView) bindings[2];
        this.roundDateText.setTag(null);
        this.createdText = (TextView) bindings[3];
        this.createdText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Only this line sets 0x2, so the first pass runs even if setGame is never called.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so every change report is declined.
        return false;
    }

    @Override
    public void setGame(Game game) {
        this.game = game;
        synchronized (this) {
            // 0x1 falls inside the same 0x3 mask as the first bind, so a new Game rewrites all
            // three texts.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String gameTitleContext = null;
        String roundDateString = null;
        int roundDateVisibility = 0;
        String createdString = null;
        // Copies and clears the bits under the lock, so a setGame during binding schedules another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Game game = this.game;

        if ((dirtyFlags & 0x3L) != 0) {

            // With no Game, all three strings stay null and the texts are cleared.
            if (game != null) {
                // read game.createdString
                createdString = game.getCreatedString();
                // read game.roundDateString
                roundDateString = game.getRoundDateString();
                // read game.getGameTitle(root.getContext())
                gameTitleContext = game.getGameTitle(getRoot().getContext());
            }
            // read TextUtils.isEmpty(game.roundDateString)
            boolean roundDateEmpty = TextUtils.isEmpty(roundDateString);
            // TextUtils.isEmpty is true for null and for a zero-length string, so roundDateText is
            // hidden both for an unset date and when no Game is bound.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= roundDateEmpty ? 0x8L : 0x4L;
            }
            // read TextUtils.isEmpty(game.roundDateString) ? View.GONE : View.VISIBLE
            roundDateVisibility = roundDateEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.gameTitleText, gameTitleContext);
            TextViewBindingAdapter.setText(this.roundDateText, roundDateString);
            this.roundDateText.setVisibility(roundDateVisibility);
            TextViewBindingAdapter.setText(this.createdText, createdString);
        }
    }
}
