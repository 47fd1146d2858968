/*
 * Shows StoreWithPrize rows in a RecyclerView. The stores list is replaced from outside and read
 * for the count, binding and item ids. Each row is one item_store binding, and a click reports the
 * row's store id through OnStoreClickListener. The method a gives a label for each position,
 * chosen by sortType.
 */
package app.round.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.repository.model.vo.StoreWithPrize;

import java.util.ArrayList;
import java.util.List;


import app.databinding.StoreItemBaseBinding;

import l.d.a.i_2;

public class StoreListAdapter extends RecyclerView.Adapter implements i_2 {

    /**
     * Public and replaced whole by RoundFragment.submitStores. Whoever replaces it must also
     * notify the adapter.
     */
    public List<StoreWithPrize> stores = new ArrayList<>();

    /**
     * 0 shows the first-prize count, 1 the second-prize count and 2 the distance; any other value
     * gives an empty label.
     */
    public int sortType = 0;

    public OnStoreClickListener listener;
    public interface OnStoreClickListener {
        void onStoreClick(String id);
    }

    public StoreListAdapter(OnStoreClickListener listener) {
        this.listener = listener;
        // Item ids come from getItemId(position), the hash of the store id.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StoreItemBaseBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_store, parent, false);
        return new StoreViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull
                  RecyclerView.ViewHolder holder, int position) {
        final StoreWithPrize store = this.stores.get(position);
        final StoreItemBaseBinding binding = ((StoreViewHolder) holder).binding;
        binding.setStore(store);
        binding.container.setOnClickListener(v -> {
            // Uses the item captured at bind time, so the click reports the id of the store that
            // was bound to this row.
            listener.onStoreClick(store.store.id);
        });
    }

    @Override
    public long getItemId(int position) {
        // Requires every item to have a non-null store and store id; the id's hash becomes the
        // stable item id.
        return stores.get(position).store.id.hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    // Title for the item at the position, by sort type
    @Override
    public String a(int position) {
        switch (sortType) {
            case 0:
                // A store with 3 first prizes under sortType 0 gets "3" followed by the fixed
                // suffix.
                return String.format("%d회", stores.get(position).getFirstPrizeCount());
            case 1:
                return String.format("%d회", stores.get(position).getSecondPrizeCount());
            case 2:
                return stores.get(position).getDistanceKmString();
            default:
                return "";
        }
    }
}
