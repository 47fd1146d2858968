/*
 * Keeps the binding of one navigator row so NavigatorAdapter can set its Navigator and click
 * listener when the row is rebound.
 */
package app.navigate.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractNavigatorBinding;

public class NavigatorViewHolder extends RecyclerView.ViewHolder {
    public AbstractNavigatorBinding binding;

    public NavigatorViewHolder(AbstractNavigatorBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
