/*
 * Holds final references to a list screen's linear layout, recycler view and toolbar, plus a
 * MainViewModel that the constructor leaves null. ListBinding assigns it in setViewModel and reads
 * it when binding text and handling clicks.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.lotto.MainViewModel;

public abstract class AbstractListBinding extends ViewDataBinding {

	public final LinearLayout layout;

	public final RecyclerView recycler;

	public final Toolbar toolbar;

	public MainViewModel viewModel;

	public AbstractListBinding(
			Object bindingComponent, View root, int localFieldCount,
			LinearLayout layout,
			RecyclerView recycler,
			Toolbar toolbar) {
		super(bindingComponent, root, localFieldCount);
		this.layout = layout;
		this.recycler = recycler;
		this.toolbar = toolbar;
	}

	public abstract void setViewModel(MainViewModel viewModel);
}
