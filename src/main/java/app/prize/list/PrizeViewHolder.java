/*
 * Keeps the item binding, whose root is the row view, so PrizeAdapter binds rows without view
 * lookups.
 */
package app.prize.list;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PrizeItemBaseBinding;

public class PrizeViewHolder extends RecyclerView.ViewHolder {

  public PrizeItemBaseBinding binding;

  public PrizeViewHolder(PrizeItemBaseBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
