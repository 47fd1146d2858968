/*
 * Shows Prize items in a RecyclerView, each bound to one data-bound item_prize row. setPrizes
 * replaces the whole list and redraws every row. getItemId returns each prize's id, which stable
 * ids need to be unique. The firstPrizeMode flag, set at construction, decides how each row is
 * styled: the first-prize crown plus a type tag styled by prize.type, or the second-prize crown
 * with the tag hidden.
 */
package app.prize.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.repository.model.vo.Prize;

import java.util.ArrayList;
import java.util.List;


import app.databinding.PrizeItemBaseBinding;

public class PrizeAdapter extends RecyclerView.Adapter {


  public List<Prize> prizes = new ArrayList<>();

  public boolean firstPrizeMode;

  public void setPrizes(List<Prize> prizes) {
    // Keeps the caller's list reference rather than a copy, so later edits to that list show only
    // after another notify call.
    this.prizes = prizes;
    notifyDataSetChanged();
  }

  public PrizeAdapter(boolean firstPrizeMode) {
    super();
    this.firstPrizeMode = firstPrizeMode;
    // Stable ids come from Prize.id through getItemId, which lets RecyclerView match rows across
    // notifyDataSetChanged calls.
    setHasStableIds(true);
  }

  @Override
  public long getItemId(int i) {
    return prizes.get(i).id;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    PrizeItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
        parent.getContext()), R.layout.item_prize, parent, false);
    return new PrizeViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    Prize prize = prizes.get(position);
    PrizeItemBaseBinding binding = ((PrizeViewHolder) holder).binding;


    binding.setPrize(prize);


    if (firstPrizeMode) {

      binding.image.setImageResource(R.drawable.ic_crown_first);

      // Visibility is set in both branches, so a reused holder never keeps the other mode's tag
      // state.
      binding.typeText.setVisibility(View.VISIBLE);

      // A type outside these three cases leaves the text color and background as the reused holder
      // last had them.
      switch (prize.type) {
        case Prize.TYPE_AUTO:
          binding.typeText.setTextColor(binding
              .typeText
              .getContext()
              .getColor(R.color.textColorLight));
          binding
              .typeText
              .setBackgroundResource(
                  R.drawable.button_prize_auto_bg);
          break;
        case Prize.TYPE_HALF:
          binding.typeText.setTextColor(binding
              .typeText
              .getContext()
              .getColor(R.color.textColorLight));
          binding
              .typeText
              .setBackgroundResource(
                  R.drawable.button_prize_half_bg);
          break;
        case Prize.TYPE_MANUAL:
          binding.typeText.setTextColor(binding
              .typeText
              .getContext()
              .getColor(R.color.colorPrimary));
          binding
              .typeText
              .setBackgroundResource(
                  R.drawable.button_prize_manual_bg);
          break;
      }
    } else {

      binding.image.setImageResource(R.drawable.ic_crown_second);

      binding.typeText.setVisibility(View.GONE);
    }


    binding.container.setOnClickListener(v -> {

    });
  }

  @Override
  public int getItemCount() {
    return prizes.size();
  }

  @Override
  public int getItemViewType(int i) {
    // Every row uses the same view type, so onCreateViewHolder does not look at viewType.
    return 0;
  }
}
