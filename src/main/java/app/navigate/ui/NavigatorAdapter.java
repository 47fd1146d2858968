/*
 * Binds the list of Navigator options to data-bound rows held by NavigatorViewHolder, and routes a
 * tap on a row to NavigateSheetFragment.navigate with that row's Navigator. The fragment's
 * observer assigns the list directly and then refreshes the adapter.
 */
package app.navigate.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.repository.model.vo.Navigator;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AbstractNavigatorBinding;

public class NavigatorAdapter extends RecyclerView.Adapter {

    /**
     * Declares no methods. The click path below casts the listener to NavigateSheetFragment, so
     * any other implementation fails on the first tap.
     */
    public interface OnNavigatorClickListener {
    }

    public List<Navigator> navigators = new ArrayList<>();
    public OnNavigatorClickListener listener;

    public NavigatorAdapter(OnNavigatorClickListener listener) {
        this.listener = listener;
        setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // The option's type is its stable id, so types must be unique within the list;
        // NavigatorViewModel uses each of 0 to 5 once.
        return navigators.get(position).type;
    }

    @Override
    public int getItemCount() {
        return navigators.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractNavigatorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_navigator, parent, false);
        return new NavigatorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Navigator n = navigators.get(position);
        AbstractNavigatorBinding binding = ((NavigatorViewHolder) viewHolder).binding;
        binding.setNavigator(n);
        // The listener is set again on every bind so it captures the Navigator now at this
        // position.
        binding.layout.setOnClickListener((v) -> {
            NavigateSheetFragment listener = (NavigateSheetFragment) this.listener;
            listener.navigate(n);
        });
    }
}
