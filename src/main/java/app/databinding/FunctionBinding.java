/*
 * Resolves the function screen's views from its inflated root and hands them to
 * AbstractFunctionBinding; no data is bound. The static table maps each view id to a slot in the
 * array that mapBindings fills, and the private constructor casts each slot to its type. The dirty
 * flag only records whether the single initial pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.jalvorix.lottoplus.R;

public class FunctionBinding extends AbstractFunctionBinding {

	/**
	 * Slot 0 holds the root, so the nine ids take slots 1 to 9 and mapBindings is asked for 10
	 * entries; the casts in the constructor must use these same indices.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put(R.id.toolbar, 1);
		viewIds.put(R.id.layout, 2);
		viewIds.put(R.id.func1, 3);
		viewIds.put(R.id.func2, 4);
		viewIds.put(R.id.adHolder, 5);
		viewIds.put(R.id.func3, 6);
		viewIds.put(R.id.func4, 7);
		viewIds.put(R.id.func5, 8);
		viewIds.put(R.id.func6, 9);
	}

	/**
	 * Starts at -1 so every bit reads as pending until the constructor sets it to 1.
	 */
	public long dirtyFlags = -1L;
	public final CoordinatorLayout root;

	public FunctionBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, viewIds));
	}

	private FunctionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 0 because nothing here is observed, which is also why onFieldChange
		// always returns false.
		super(bindingComponent, root, 0
				, (FrameLayout) bindings[5]
				, (MaterialButton) bindings[3]
				, (MaterialButton) bindings[4]
				, (MaterialButton) bindings[6]
				, (MaterialButton) bindings[7]
				, (MaterialButton) bindings[8]
				, (MaterialButton) bindings[9]
				, (LinearLayout) bindings[2]
				, (Toolbar) bindings[1]
		);
		this.root = (CoordinatorLayout) bindings[0];
		this.root.setTag(null);
		setRootTag(root);
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		// No view depends on data, so binding only clears the flag that hasPendingBindings reads.
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int dirtyFlag, Object _object, int byLocalId) {
		return false;
	}
}
