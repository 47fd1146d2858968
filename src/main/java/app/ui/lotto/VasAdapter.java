/*
 * Shows vasList as item_vas cards of a single view type and forwards a tap on a card to the
 * listener with that card's Vas. Callers fill vasList directly; the adapter never calls a notify
 * method itself.
 */
package app.ui.lotto;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.repository.model.vo.Vas;

import java.util.ArrayList;
import java.util.List;


import app.databinding.VasBindingBase;

public class VasAdapter extends RecyclerView.Adapter {
    public List<Vas> vasList = new ArrayList<>();
    public OnVasClickListener listener;
    public interface OnVasClickListener {
        void onVasClick(Vas vas);
    }

    public VasAdapter(OnVasClickListener listener) {
        this.listener = listener;
        // Called in the constructor because stable ids cannot be switched on once the adapter has
        // observers.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return vasList.size();
    }

    @Override
    public long getItemId(int position) {
        // Each title must be non-null, and two items with equal titles get the same id.
        return vasList.get(position).title.hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        VasBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.item_vas, parent, false);
        return new VasViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Vas vas = vasList.get(position);
        VasBindingBase bindingBase = ((VasViewHolder)holder).binding;
        bindingBase.setVas(vas);
        // The lambda captures this bind's vas, so a recycled holder reports its latest item.
        bindingBase.cardView.setOnClickListener(v -> listener.onVasClick(vas));
    }
}
