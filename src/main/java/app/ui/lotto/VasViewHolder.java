/*
 * Keeps the item_vas binding and hands its root view to RecyclerView as the item view.
 */
package app.ui.lotto;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.VasBindingBase;

public class VasViewHolder extends RecyclerView.ViewHolder {
    public VasBindingBase binding;

    public VasViewHolder(VasBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
