/*
 * Wires the three action buttons of the generate screen to one PositionClickHandler-based
 * callback, where a position number picks the action: reset, save or generate. The constructor
 * maps the inflated views, hands most of them to GameBaseBinding, and queues a first pass during
 * which executeBindings() attaches the listeners. Generation checks the sizes of the included and
 * excluded number lists, reads every row of the Round table inside the click handler, then builds
 * a chain that filters candidates against those rounds and fills a new game. Each action reads the
 * view model at click time and does nothing while it is null.
 */
package app.databinding;

import android.database.Cursor;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.room.util.CursorUtil;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.ChipGroup;
import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.presentation.common.GameView;
import com.jalvorix.lottoplus.repository.model.vo.Game;
import com.jalvorix.lottoplus.repository.model.vo.Lotto;
import com.jalvorix.lottoplus.repository.model.vo.Round;

import java.util.ArrayList;
import java.util.List;

import app.lotto.data.GameRepository;
import app.lotto.data.RoundRepositoryImpl;
import app.lotto.dao.RoundDaoImpl;
import app.listener.PositionClickHandler;
import app.listener.PositionClickHandler.PositionClickListener;
import app.ui.lotto.rx.ErrorLoggingConsumer;
import app.ui.lotto.rx.ErrorIgnoringConsumer;
import app.ui.lotto.rx.ListConsumer;
import app.ui.lotto.rx.AddLottoConsumer;
import app.ui.lotto.rx.LottoViewModel;

/**
 * Binds click handlers for the generate screen. Dirty bits: 0x1 means a view model was set, and
 * 0x2 marks the first pass. executeBindings() acts only on 0x2, so setViewModel changes no view; the handlers
 * read this.viewModel when clicked.
 */
public class GameBinding extends GameBaseBinding implements PositionClickListener {

    /**
     * Maps layout view ids to slots of the bindings array; slots 0 to 3 are absent here and are
     * read by the constructor as the root layout and the three buttons.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.genCountGroup, 5);
        sViewsWithIds.put(R.id.genCount1, 6);
        sViewsWithIds.put(R.id.genCount2, 7);
        sViewsWithIds.put(R.id.genCount3, 8);
        sViewsWithIds.put(R.id.genCount4, 9);
        sViewsWithIds.put(R.id.genCount5, 10);
        sViewsWithIds.put(R.id.includeNumberLayout, 11);
        sViewsWithIds.put(R.id.exceptNumberLayout, 12);
        sViewsWithIds.put(R.id.prizeTypeGroup, 13);
        sViewsWithIds.put(R.id.prizeNone, 14);
        sViewsWithIds.put(R.id.prizeFirst, 15);
        sViewsWithIds.put(R.id.prizeSecond, 16);
        sViewsWithIds.put(R.id.gameViewLayout, 17);
        sViewsWithIds.put(R.id.gameView, 18);
        sViewsWithIds.put(R.id.adHolder, 19);
    }

    public final MaterialButton genButton;
    public final MaterialButton exceptButton;
    public final MaterialButton includeButton;

    public final View.OnClickListener genClickListener;
    public final View.OnClickListener exceptClickListener;
    public final View.OnClickListener includeClickListener;

    public long mDirtyFlags;

    public GameBinding(DataBindingComponent bindingComponent, View root) {
        // Requests 20 slots, one more than the highest index, 19, used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sViewsWithIds));
    }

    // the layout's views are mapped once and handed to the super constructor
    private GameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position: chipGroup gets the view with id exceptNumberLayout,
        // exceptNumberGroup gets the one with id includeNumberLayout, and includeNumberLayout gets
        // slot 0, the root.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[19],
                (ChipGroup) bindings[12],
                (GameView) bindings[18],
                (CardView) bindings[17],
                (MaterialButton) bindings[6],
                (MaterialButton) bindings[7],
                (MaterialButton) bindings[8],
                (MaterialButton) bindings[9],
                (MaterialButton) bindings[10],
                (MaterialButtonToggleGroup) bindings[5],
                (ChipGroup) bindings[11],
                (RelativeLayout) bindings[0],
                (MaterialButton) bindings[14],
                (MaterialButton) bindings[15],
                (MaterialButton) bindings[16],
                (MaterialButtonToggleGroup) bindings[13],
                (NestedScrollView) bindings[4]);
        // -1 sets every bit; the constructor narrows it to the first-pass bit before it returns.
        mDirtyFlags = -1L;
        this.includeNumberLayout.setTag(null);
        this.genButton = (MaterialButton) bindings[1];
        this.genButton.setTag(null);
        this.exceptButton = (MaterialButton) bindings[2];
        this.exceptButton.setTag(null);
        this.includeButton = (MaterialButton) bindings[3];
        this.includeButton.setTag(null);
        setRootTag(root);
        // genButton maps to case 3 (generate), exceptButton to case 2 (save) and includeButton to
        // case 1 (reset) in onPositionClicked.
        this.genClickListener = new PositionClickHandler(this, 3);
        this.exceptClickListener = new PositionClickHandler(this, 2);
        this.includeClickListener = new PositionClickHandler(this, 1);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * A position other than 1, 2 or 3 matches no case and does nothing.
     */
    @Override
    public final void onPositionClicked(int position, View v) {
        switch (position) {
            case 1:
                LottoViewModel viewModel = this.viewModel;
                // Read once into a local so the null check and the use see the same model even if
                // setViewModel runs in between.
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    // The game is cleared first, so it is already null when resetEvent.call()
                    // runs.
                    viewModel.game = null;
                    viewModel.resetEvent.call();
                }
                break;
            case 2:
                LottoViewModel viewModel1 = this.viewModel;
                final boolean viewModelJavaLangObjectNull1 = viewModel1 != null;
                if (viewModelJavaLangObjectNull1) {
                    // The repository is cast from appRepository; a model holding any other
                    // repository type fails here with ClassCastException.
                    GameRepository gameRepository = (GameRepository) viewModel1.appRepository;
                    Game game = viewModel1.game;
                    gameRepository.saveGame(game);
                    // savedEvent fires only after saveGame returns.
                    viewModel1.savedEvent.call();
                }
                break;
            case 3:
                LottoViewModel viewModel2 = this.viewModel;
                final boolean viewModelJavaLangObjectNull2 = viewModel2 != null;
                if (viewModelJavaLangObjectNull2) {
                    // at most 6 included and 39 excluded numbers are accepted
                    if (viewModel2.includedNumbers.size() > 6) {
                        // With 7 included numbers, for example, this posts the failure pair and
                        // nothing else happens; the excluded count is then not checked.
                        viewModel2.resultEvent.postValue(new Pair<>("FAILED_WRONG_PARAMETER", null));
                    } else if (viewModel2.excludedNumbers.size() > 39) {
                        viewModel2.resultEvent.postValue(new Pair<>("FAILED_WRONG_PARAMETER", null));
                    } else {
                        // A fresh auto-type game is created on each click, and every callback in
                        // the chain below receives this same object.
                        Game game = Game.createGame(Game.TYPE_AUTO);
                        // Reaches the DAO through casts to the concrete repository and DAO
                        // classes; any other implementation would throw ClassCastException.
                        RoundDaoImpl roundDao = (RoundDaoImpl) ((RoundRepositoryImpl) viewModel2.roundRepository).database.roundDao();
                        k.v.j_2 query = k.v.j_2.e("SELECT * FROM Round", 0);
                        roundDao.database.b();
                        Cursor cursor = k.v.p.b.a(roundDao.database, query, false, null);
                        List<Round> rounds;
                        try {
                            // Columns are looked up by name before any row is read; a missing
                            // column throws IllegalArgumentException, and the finally block still
                            // closes the cursor.
                            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                            int lottoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lotto");
                            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                            int firstCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstCount");
                            int firstAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstAmount");
                            int totalFirstAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalFirstAmount");
                            int totalSellAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalSellAmount");
                            // Pre-sized to the row count; an empty table yields an empty list,
                            // which is still what hasNoPrize receives.
                            rounds = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                Round round = new Round();
                                round.id = cursor.getInt(idIndex);
                                // The lotto column is stored as text and turned back into a Lotto
                                // by parseLotto; the other columns map one to one onto Round
                                // fields.
                                round.lotto = l.g.b.e.y.AppUtils.parseLotto(cursor.getString(lottoIndex));
                                round.date = cursor.getString(dateIndex);
                                round.firstCount = cursor.getLong(firstCountIndex);
                                round.firstAmount = cursor.getLong(firstAmountIndex);
                                round.totalFirstAmount = cursor.getLong(totalFirstAmountIndex);
                                round.totalSellAmount = cursor.getLong(totalSellAmountIndex);
                                rounds.add(round);
                            }
                        } finally {
                            // Runs whether or not the row loop throws, so a bad row cannot leave
                            // the cursor open.
                            cursor.close();
                            query.l();
                        }
                        n.b.f range = n.b.f.i(1, 999999);
                        // Each number is turned into a Lotto by createLotto. Candidates that fail
                        // hasNoPrize against the rounds loaded above are then dropped.
                        n.b.r.c mapper = (n.b.r.c<Integer, Lotto>) number -> viewModel2.createLotto(number);
                        n.b.s.b.b.a(mapper, "mapper is null");
                        n.b.f candidates = new n.b.s.e.c.l_2<>(range, mapper).b(lotto -> viewModel2.hasNoPrize(rounds, (Lotto) lotto));
                        // Constructed with the same game that the later callbacks receive.
                        AddLottoConsumer nextConsumer = new AddLottoConsumer(game);
                        n.b.r.b emptyConsumer = n.b.s.b.a.c;
                        n.b.r.a emptyAction = n.b.s.b.a.b;
                        // isNotFull is checked against the same game that logGame,
                        // setGame and postSuccess receive afterwards, in that order. Errors
                        // are printed and then passed to ErrorLoggingConsumer.
                        candidates.a(nextConsumer, emptyConsumer, emptyAction, emptyAction)
                                .n(lotto -> viewModel2.isNotFull(game, (Lotto) lotto)).o()
                                .d(list -> LottoViewModel.logGame(game, (List) list))
                                .d(list -> viewModel2.setGame(game, (List) list))
                                .d(list -> viewModel2.postSuccess(game, (List) list))
                                .c(throwable -> ((Throwable) throwable).printStackTrace())
                                .c(ErrorLoggingConsumer.INSTANCE).m(n.b.t.a.b_3)
                                .k(ListConsumer.INSTANCE, ErrorIgnoringConsumer.INSTANCE);
                    }
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock and then read from the copy, so a bit set by
        // another thread after the clear stays pending for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The listeners are final fields, so attaching them once is enough; later passes only
        // clear bits.
        if ((dirtyFlags & 0x2L) != 0) {
            this.genButton.setOnClickListener(this.genClickListener);
            this.exceptButton.setOnClickListener(this.exceptClickListener);
            this.includeButton.setOnClickListener(this.includeClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true after setViewModel until the next executeBindings clears 0x1.
        synchronized (this) {
            return false | this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so no field change is ever reported.
        return false;
    }

    @Override
    public void setViewModel(LottoViewModel viewModel) {
        // Stored before the bit is set; the handlers read this field directly, so the new model
        // takes effect on the next click even before any rebind.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(11);
        super.requestRebind();
    }

}
