package app.round.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StoreItemBaseBinding;

/**
 * Keeps the binding so onBindViewHolder can set data on an already-inflated item.
 */
public class StoreViewHolder extends RecyclerView.ViewHolder {
    public StoreItemBaseBinding binding;

    public StoreViewHolder(StoreItemBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
