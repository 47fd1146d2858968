/*
 * Holds the data binding of one game card, so GameAdapter can set its game, background and click
 * listener without looking up views again.
 */
package app.mygame.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractGameCardBinding;

public class GameViewHolder extends RecyclerView.ViewHolder {
    public AbstractGameCardBinding binding;

    public GameViewHolder(AbstractGameCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
