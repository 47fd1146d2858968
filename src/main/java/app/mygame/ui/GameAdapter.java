/*
 * Feeds a list of Game rows into a RecyclerView of data-bound cards, each held by a
 * GameViewHolder. A row's stable id is its position, and the tracker field decides for each
 * position whether the card gets the selected background. Card clicks go through onGameClick,
 * which passes the game on to the OnGameClickListener only while the tracker's a_5 collection is
 * empty.
 */
package app.mygame.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.repository.model.vo.Game;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AbstractGameCardBinding;
import k.u.d.e;
import k.u.d.e0;

public class GameAdapter extends RecyclerView.Adapter {

    /**
     * Replaced as a whole by setGames. MyGameActionCallback indexes this list by selected
     * position, so it must match the rows on screen.
     */
    public List<Game> games = new ArrayList<>();
    public e0 tracker;
    public OnGameClickListener listener;

    public GameAdapter(OnGameClickListener listener){
        this.listener = listener;
        // Stable ids can only be switched on before the adapter has observers, so this is done in
        // the constructor; getItemId below then keys each row.
        setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    // the position doubles as the stable id and selection key
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractGameCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_game, parent, false);
        return new GameViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Game game = games.get(position);
        AbstractGameCardBinding binding = ((GameViewHolder) holder).binding;
        binding.gameView.setGame(game);
        // tracker is used without a null check, so it must be assigned before the first bind.
        // Clearing with resource 0 is needed because a recycled holder may still carry the
        // selected color.
        if(tracker.g((long) position)){
            binding.layoutSub.setBackgroundColor(binding.layoutSub.getContext().getColor(R.color.cardSelected));
        } else{
            binding.layoutSub.setBackgroundResource(0);
        }
        // The listener is set again on every bind so it captures the game now at this position.
        binding.cardView.setOnClickListener((v)-> onGameClick(game, v));
    }

    // clicks only open a game while nothing is selected
    public void onGameClick(Game game, View v){
        // tracker must be an e instance, or this cast throws on the first click.
        e selectionTracker = (e) tracker;
        if(selectionTracker.a_5.size() == 0){
            listener.onGameClicked(game);
        }
    }

    public void setGames(List<Game> games){
        // The list is kept by reference, not copied, and every row is redrawn.
        this.games = games;
        notifyDataSetChanged();
    }

    public interface OnGameClickListener{
        void onGameClicked(Game game);
    }
}
