/*
 * Binds a number-selection screen with three buttons whose clicks come back to this binding as
 * positions: 1 for reset, 2 for submit and 3 for generate. onPositionClicked then acts on the
 * GameViewModel. Position 1 clears the model's game, position 2 saves it through the repository,
 * and position 3 checks that the required number lists each hold six numbers, builds a manual game
 * from them and posts the result. The listeners are attached once, on the first binding pass.
 * Setting a view model marks a dirty bit but changes no view, so a click always reads whichever
 * model is current.
 */
package app.databinding;

import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import app.lotto.data.AppRepository;
import app.listener.PositionClickHandler;
import app.ui.lotto.game.GameViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.ChipGroup;
import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.presentation.common.GameView;
import com.jalvorix.lottoplus.repository.model.vo.Game;
import com.jalvorix.lottoplus.repository.model.vo.Lotto;

public class GameSelectBinding extends AbstractGameSelectionBinding implements PositionClickHandler.PositionClickListener {
    /**
     * Slots 4 to 23 are found by id; slots 0 to 3 are the root layout and the three tagged
     * buttons.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the view model was set and bit 2 marks the first pass; only bit 2 drives
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    public final MaterialButton generateButton;
    public final MaterialButton resetButton;
    public final MaterialButton submitButton;
    /**
     * Created once in the constructor and reused; each one gets this binding and the position that
     * onPositionClicked switches on.
     */
    public final View.OnClickListener resetClickListener;
    public final View.OnClickListener submitClickListener;
    public final View.OnClickListener generateClickListener;

    static {
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.genCountGroup, 5);
        sViewsWithIds.put(R.id.genCount1, 6);
        sViewsWithIds.put(R.id.genCount2, 7);
        sViewsWithIds.put(R.id.genCount3, 8);
        sViewsWithIds.put(R.id.genCount4, 9);
        sViewsWithIds.put(R.id.genCount5, 10);
        sViewsWithIds.put(R.id.gameALayout, 11);
        sViewsWithIds.put(R.id.gameANumbers, 12);
        sViewsWithIds.put(R.id.gameBLayout, 13);
        sViewsWithIds.put(R.id.gameBNumbers, 14);
        sViewsWithIds.put(R.id.gameCLayout, 15);
        sViewsWithIds.put(R.id.gameCNumbers, 16);
        sViewsWithIds.put(R.id.gameDLayout, 17);
        sViewsWithIds.put(R.id.gameDNumbers, 18);
        sViewsWithIds.put(R.id.gameELayout, 19);
        sViewsWithIds.put(R.id.gameENumbers, 20);
        sViewsWithIds.put(R.id.gameViewLayout, 21);
        sViewsWithIds.put(R.id.gameView, 22);
        sViewsWithIds.put(R.id.adHolder, 23);
    }

    public GameSelectBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 24 slots, one per bound view up to slot 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sViewsWithIds));
    }

    // The bound views are mapped once and handed on, so the super constructor can use them
    private GameSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a field count of 0 nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (FrameLayout) bindings[23], (LinearLayout) bindings[11], (ChipGroup) bindings[12], (LinearLayout) bindings[13], (ChipGroup) bindings[14], (LinearLayout) bindings[15], (ChipGroup) bindings[16], (LinearLayout) bindings[17], (ChipGroup) bindings[18], (LinearLayout) bindings[19], (ChipGroup) bindings[20], (GameView) bindings[22], (CardView) bindings[21], (MaterialButton) bindings[6], (MaterialButton) bindings[7], (MaterialButton) bindings[8], (MaterialButton) bindings[9], (MaterialButton) bindings[10], (MaterialButtonToggleGroup) bindings[5], (RelativeLayout) bindings[0], (NestedScrollView) bindings[4]);
        this.relativeLayout.setTag((Object) null);
        this.resetButton = (MaterialButton) bindings[1];
        this.resetButton.setTag((Object) null);
        this.submitButton = (MaterialButton) bindings[2];
        this.submitButton.setTag((Object) null);
        this.generateButton = (MaterialButton) bindings[3];
        this.generateButton.setTag((Object) null);
        setRootTag(root);
        // The submit button gets position 2, generate gets 3 and reset gets 1; onPositionClicked
        // relies on exactly these values.
        this.submitClickListener = new PositionClickHandler(this, 2);
        this.generateClickListener = new PositionClickHandler(this, 3);
        this.resetClickListener = new PositionClickHandler(this, 1);
        // Bit 2 marks the first pass, so the first executeBindings() attaches the listeners.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared under the lock, so a bit set during a pass schedules
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only the constructor sets bit 2, so the listeners are attached on the first pass and
        // never again; a later setViewModel leaves them as they are.
        if ((dirtyFlags & 2L) != 0L) {
            this.resetButton.setOnClickListener(this.resetClickListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.generateButton.setOnClickListener(this.generateClickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int changeId) {
        return false;
    }

    @Override
    public void setViewModel(GameViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings never reads bit 1, so this only makes hasPendingBindings true until
            // the next pass; clicks read the new model straight from the field.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void onPositionClicked(int position, View view) {
        // The field is read once, so every check in this click uses the same model; with no model
        // set, no position does anything.
        GameViewModel viewModel = this.viewModel;
        String status;
        Game game;
        // Position 1 resets, 2 saves and 3 checks and builds a game; any other position does
        // nothing.
        if (position != 1) {
            if (position != 2) {
                if (position == 3 && viewModel != null) {
                    // requiredCount sets how many number lists must each hold exactly 6 numbers,
                    // taken in a fixed order. 1 needs line1Numbers, 2 adds line2Numbers, 3 adds
                    // line3Numbers, 4 adds line4Numbers and 5 adds line5Numbers. For example,
                    // requiredCount 3 with sizes 6, 6 and 5 gives FAILED_INSUFFICIENT_SELECT.
                    if (viewModel.requiredCount != 1) {
                        if (viewModel.requiredCount != 2) {
                            if (viewModel.requiredCount != 3) {
                                if (viewModel.requiredCount != 4) {
                                    if (viewModel.requiredCount != 5) {
                                        // A requiredCount outside 1 to 5 reports SUCCESS without
                                        // building a game, so the posted pair carries whatever
                                        // game the model already held.
                                        status = "SUCCESS";
                                    } else if (viewModel.line1Numbers.size() == 6 && viewModel.line2Numbers.size() == 6 && viewModel.line3Numbers.size() == 6 && viewModel.line4Numbers.size() == 6 && viewModel.line5Numbers.size() == 6) {
                                        // Lists are added in line order, so a lottoList index
                                        // equals the line number minus one.
                                        game = Game.createGame(Game.TYPE_MANUAL);
                                        game.lottoList.add(Lotto.createFrom(viewModel.line1Numbers));
                                        game.lottoList.add(Lotto.createFrom(viewModel.line2Numbers));
                                        game.lottoList.add(Lotto.createFrom(viewModel.line3Numbers));
                                        game.lottoList.add(Lotto.createFrom(viewModel.line4Numbers));
                                        game.lottoList.add(Lotto.createFrom(viewModel.line5Numbers));
                                        viewModel.game = game;
                                        status = "SUCCESS";
                                    } else {
                                        // If a single list is short of six, the whole game fails
                                        // and no partial game is stored.
                                        status = "FAILED_INSUFFICIENT_SELECT";
                                    }
                                } else if (viewModel.line1Numbers.size() == 6 && viewModel.line2Numbers.size() == 6 && viewModel.line3Numbers.size() == 6 && viewModel.line4Numbers.size() == 6) {
                                    game = Game.createGame(Game.TYPE_MANUAL);
                                    game.lottoList.add(Lotto.createFrom(viewModel.line1Numbers));
                                    game.lottoList.add(Lotto.createFrom(viewModel.line2Numbers));
                                    game.lottoList.add(Lotto.createFrom(viewModel.line3Numbers));
                                    game.lottoList.add(Lotto.createFrom(viewModel.line4Numbers));
                                    viewModel.game = game;
                                    status = "SUCCESS";
                                } else {
                                    status = "FAILED_INSUFFICIENT_SELECT";
                                }
                            } else if (viewModel.line1Numbers.size() == 6 && viewModel.line2Numbers.size() == 6 && viewModel.line3Numbers.size() == 6) {
                                game = Game.createGame(Game.TYPE_MANUAL);
                                game.lottoList.add(Lotto.createFrom(viewModel.line1Numbers));
                                game.lottoList.add(Lotto.createFrom(viewModel.line2Numbers));
                                game.lottoList.add(Lotto.createFrom(viewModel.line3Numbers));
                                viewModel.game = game;
                                status = "SUCCESS";
                            } else {
                                status = "FAILED_INSUFFICIENT_SELECT";
                            }
                        } else if (viewModel.line1Numbers.size() == 6 && viewModel.line2Numbers.size() == 6) {
                            game = Game.createGame(Game.TYPE_MANUAL);
                            game.lottoList.add(Lotto.createFrom(viewModel.line1Numbers));
                            game.lottoList.add(Lotto.createFrom(viewModel.line2Numbers));
                            viewModel.game = game;
                            status = "SUCCESS";
                        } else {
                            status = "FAILED_INSUFFICIENT_SELECT";
                        }
                    } else if (viewModel.line1Numbers.size() == 6) {
                        // With one required list only line1Numbers is checked, and the other lists
                        // may hold any amount.
                        game = Game.createGame(Game.TYPE_MANUAL);
                        game.lottoList.add(Lotto.createFrom(viewModel.line1Numbers));
                        viewModel.game = game;
                        status = "SUCCESS";
                    } else {
                        status = "FAILED_INSUFFICIENT_SELECT";
                    }

                    // Posted rather than set, so delivery happens on the main thread; on failure
                    // the pair still carries the game stored before, which may be null.
                    viewModel.resultEvent.postValue(new Pair<>(status, viewModel.game));
                }
            } else if (viewModel != null) {
                ((AppRepository) viewModel.appRepository).saveGame(viewModel.game);
                // Fires after saveGame returns, so observers run once the save call has been made.
                viewModel.savedEvent.call();
            }
        } else if (viewModel != null) {
            // The game is cleared before resetEvent fires, so observers of that event find no
            // game.
            viewModel.game = null;
            viewModel.resetEvent.call();
        }

    }
}
