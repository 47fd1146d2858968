/*
 * A compound view that shows one game's lines of numbers in rows labelled A to E, inflating its
 * layout once and getting its round data from the repository fetched in the constructor. setGame
 * picks the path: a non-real game goes straight to showLottoNumbers, a real game with a cached
 * round goes to showRoundResults, and a real game without one is handed to a background chain that
 * later calls one of the two. Both display methods first call setLottoListVisibility so only rows
 * that hold a line are shown, then fill each row's label, result text and LottoView. roundLookup
 * holds the pending chain and is disposed at the start of every setGame call.
 */
package com.jalvorix.lottoplus.presentation.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.repository.model.vo.Game;
import com.jalvorix.lottoplus.repository.model.vo.Lotto;
import com.jalvorix.lottoplus.repository.model.vo.Round;


import l.g.b.e.y.AppUtils;
import app.databinding.LottoGameBindingBase;
import app.lotto.data.RoundRepository;
import app.lotto.data.RoundRepositoryImpl;

import n.b.j_2;
import n.b.r.b;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import timber.log.Timber;
import androidx.databinding.DataBindingUtil;

public class GameView extends LinearLayout {

    /**
     * Generated binding for view_game; it holds the five row layouts, labels, values and
     * LottoViews that the display methods write to.
     */
    public LottoGameBindingBase binding;
    /**
     * Obtained from AppUtils in the constructor; setGame casts it to RoundRepositoryImpl, so for
     * real games it must be that type or the cast throws.
     */
    public RoundRepository roundRepository;
    // The background lookup for the game last set; a newer game cancels it.
    public Disposable roundLookup = Disposables.disposed();

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToParent false and then passed to addView, so the root is added
        // exactly once, as a child of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_game, this, false);
        addView(binding.getRoot());
        roundRepository = AppUtils.getRoundRepository(context);
    }

    /**
     * Chooses how to display the game, and on every path except the background one binds it with
     * binding.setGame at the end.
     */
    public void setGame(Game game) {
        // Disposed first so a lookup still running for the previous game cannot later draw over
        // this one; disposing a finished lookup, or the initial disposed placeholder, has no
        // effect.
        roundLookup.dispose();
        if (game.type == Game.TYPE_REAL) {
            int roundId = game.round;
            // A real game without a positive round number returns here without touching any row or
            // calling binding.setGame, so the view keeps whatever it showed before.
            if (roundId <= 0) return;
            // Cache lookup; a null result sends the game down the background branch below.
            Round round = ((RoundRepositoryImpl) roundRepository).getRound(roundId);
            // Round not cached: load it in the background unless the draw is still ahead
            if (round == null) {
                // The resulting handle is stored in roundLookup so that the next setGame can
                // cancel it.
                roundLookup = j_2.h("setGame")
                        .f(res -> {
                            j_2 j;
                            b onNext;
                            // A game whose draw is still ahead has no results to compare, so only
                            // its chosen numbers are shown.
                            if (game.isFutureGame()) {
                                j = j_2.h("skip fetch").j(n.b.o.a.a.a());
                                final b<String> finalOnNext = res1 -> showLottoNumbers(game);
                                onNext = finalOnNext;
                            } else {
                                // Repeats the repository lookup for game.round inside the chain
                                // and hands the round it finds to showRoundResults.
                                j = j_2.g(() -> ((RoundRepositoryImpl) roundRepository).getRound(game.round))
                                        .j(n.b.o.a.a.a());
                                onNext = (b<Round>) fetchedRound -> showRoundResults(game, fetchedRound);
                            }
                            // The chosen source is joined to its callback; the chain then also
                            // binds the game, and sends errors both to printStackTrace and to
                            // logError.
                            return j.d(onNext);
                        })
                        .d(res -> binding.setGame(game))
                        .c(Throwable::printStackTrace)
                        .c(GameView::logError)
                        .m(n.b.t.a.b_3)
                        .k(res -> {
                        }, e -> {
                        });
                // Returns before the final binding.setGame call, because the chain binds the game
                // itself.
                return;
            } else {
                // A cached round lets results, match highlights and win overlays be drawn at once.
                showRoundResults(game, round);
            }
        } else {
            // Non-real games show their numbers with no round to compare against.
            showLottoNumbers(game);
        }
        // Reached only after the rows are filled, on the cached-round and non-real paths.
        binding.setGame(game);
    }

    /**
     * Static so it can be passed as the method reference GameView::logError; it logs the throwable
     * through Timber at error level.
     */
    public static void logError(Throwable throwable){
        Timber.e(throwable);
    }

    /**
     * Shows one row per line in lottoList and hides the rest; for example, a list of 3 shows rows
     * 1 to 3 and hides rows 4 and 5, while a list of 0 or more than 5 hides all five.
     */
    private void setLottoListVisibility(Game game) {
        switch (game.lottoList.size()) {
            case 1:
                binding.row1Layout.setVisibility(VISIBLE);
                binding.row2Layout.setVisibility(GONE);
                binding.row3Layout.setVisibility(GONE);
                binding.row4Layout.setVisibility(GONE);
                break;
            case 2:
                binding.row1Layout.setVisibility(VISIBLE);
                binding.row2Layout.setVisibility(VISIBLE);
                binding.row3Layout.setVisibility(GONE);
                binding.row4Layout.setVisibility(GONE);
                break;
            case 3:
                binding.row1Layout.setVisibility(VISIBLE);
                binding.row2Layout.setVisibility(VISIBLE);
                binding.row3Layout.setVisibility(VISIBLE);
                binding.row4Layout.setVisibility(GONE);
                break;
            case 4:
                binding.row1Layout.setVisibility(VISIBLE);
                binding.row2Layout.setVisibility(VISIBLE);
                binding.row3Layout.setVisibility(VISIBLE);
                binding.row4Layout.setVisibility(VISIBLE);
                break;
            case 5:
                binding.row1Layout.setVisibility(VISIBLE);
                binding.row2Layout.setVisibility(VISIBLE);
                binding.row3Layout.setVisibility(VISIBLE);
                binding.row4Layout.setVisibility(VISIBLE);
                binding.row5Layout.setVisibility(VISIBLE);
                // Returns instead of breaking so row 5 stays visible; every other case reaches the
                // hiding of row 5 below.
                return;
            default:
                binding.row1Layout.setVisibility(GONE);
                binding.row2Layout.setVisibility(GONE);
                binding.row3Layout.setVisibility(GONE);
                binding.row4Layout.setVisibility(GONE);
                break;
        }
        binding.row5Layout.setVisibility(GONE);
    }

    /**
     * Fills one row per line, up to five; a sixth or later line matches no case and is skipped.
     * For a real game the value text is lotto.getResultString(null), with no winning line given;
     * for any other type it is blank.
     */
    public final void showLottoNumbers(Game game) {
        setLottoListVisibility(game);
        Lotto lotto;
        for (int i = 0; i < game.lottoList.size(); i++) {
            lotto = game.lottoList.get(i);
            switch (i) {
                case 0:
                    binding.row1Label.setText("A");
                    binding.row1Value.setText(game.type == Game.TYPE_REAL ? lotto.getResultString(null) : "");
                    binding.lottoView1.setLotto(lotto);
                    // Cleared so a win overlay left on this row by an earlier showRoundResults
                    // does not remain.
                    binding.row1Layout.setBackground(null);
                    break;
                case 1:
                    binding.row2Label.setText("B");
                    binding.row2Value.setText(game.type == Game.TYPE_REAL ? lotto.getResultString(null) : "");
                    binding.lottoView2.setLotto(lotto);
                    binding.row2Layout.setBackground(null);
                    break;
                case 2:
                    binding.row3Label.setText("C");
                    binding.row3Value.setText(game.type == Game.TYPE_REAL ? lotto.getResultString(null) : "");
                    binding.lottoView3.setLotto(lotto);
                    binding.row3Layout.setBackground(null);
                    break;
                case 3:
                    binding.row4Label.setText("D");
                    binding.row4Value.setText(game.type == Game.TYPE_REAL ? lotto.getResultString(null) : "");
                    binding.lottoView4.setLotto(lotto);
                    binding.row4Layout.setBackground(null);
                    break;
                case 4:
                    binding.row5Label.setText("E");
                    binding.row5Value.setText(game.type == Game.TYPE_REAL ? lotto.getResultString(null) : "");
                    binding.lottoView5.setLotto(lotto);
                    binding.row5Layout.setBackground(null);
                    break;
            }
        }
    }

    /**
     * Compares each line with round.lotto: the value text is the line's result string against it,
     * the row's LottoView highlights the matching balls, and a rank above 0 gives the row the win
     * overlay. Lines after the fifth are ignored.
     */
    public final void showRoundResults(Game game, Round round) {
        setLottoListVisibility(game);
        Lotto lotto;
        for (int i = 0; i < game.lottoList.size(); i++) {
            lotto = game.lottoList.get(i);
            switch (i) {
                case 0:
                    binding.row1Label.setText("A");
                    binding.row1Value.setText(lotto.getResultString(round.lotto));
                    binding.lottoView1.highlightMatches(lotto, round.lotto);
                    if (lotto.getRank(round.lotto) > 0) {
                        binding.row1Layout.setBackgroundResource(R.drawable.win_game_overlay_bg);
                    } else {
                        // Reset explicitly because the row may still carry an overlay from a game
                        // shown before.
                        binding.row1Layout.setBackground(null);
                    }
                    break;
                case 1:
                    binding.row2Label.setText("B");
                    binding.row2Value.setText(lotto.getResultString(round.lotto));
                    binding.lottoView2.highlightMatches(lotto, round.lotto);
                    if (lotto.getRank(round.lotto) > 0) {
                        binding.row2Layout.setBackgroundResource(R.drawable.win_game_overlay_bg);
                    } else {
                        binding.row2Layout.setBackground(null);
                    }
                    break;
                case 2:
                    binding.row3Label.setText("C");
                    binding.row3Value.setText(lotto.getResultString(round.lotto));
                    binding.lottoView3.highlightMatches(lotto, round.lotto);
                    if (lotto.getRank(round.lotto) > 0) {
                        binding.row3Layout.setBackgroundResource(R.drawable.win_game_overlay_bg);
                    } else {
                        binding.row3Layout.setBackground(null);
                    }
                    break;
                case 3:
                    binding.row4Label.setText("D");
                    binding.row4Value.setText(lotto.getResultString(round.lotto));
                    binding.lottoView4.highlightMatches(lotto, round.lotto);
                    if (lotto.getRank(round.lotto) > 0) {
                        binding.row4Layout.setBackgroundResource(R.drawable.win_game_overlay_bg);
                    } else {
                        binding.row4Layout.setBackground(null);
                    }
                    break;
                case 4:
                    binding.row5Label.setText("E");
                    binding.row5Value.setText(lotto.getResultString(round.lotto));
                    binding.lottoView5.highlightMatches(lotto, round.lotto);
                    if (lotto.getRank(round.lotto) > 0) {
                        binding.row5Layout.setBackgroundResource(R.drawable.win_game_overlay_bg);
                    } else {
                        binding.row5Layout.setBackground(null);
                    }
                    break;
            }
        }
    }
}
