/*
 * Resolves a game card's views from the inflated root and hands them to AbstractGameCardBinding
 * without binding any data; executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.presentation.common.GameView;

public class GameCardBinding extends AbstractGameCardBinding {

	/**
	 * The root card view takes slot 0, so the three ids use slots 1 to 3 and mapBindings is asked
	 * for 4 entries.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put(R.id.layoutSub, 1);
		viewIds.put(R.id.gameView, 2);
		viewIds.put(R.id.checked, 3);
	}

	public long dirtyFlags = -1L;

	public GameCardBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, viewIds));
	}

	private GameCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (CheckBox) bindings[3]
				, (GameView) bindings[2]
				, (CardView) bindings[0]
				, (RelativeLayout) bindings[1]
		);
		cardView.setTag(null);
		setRootTag(root);
		synchronized (this) {
			// 0x4 is a nonzero marker only: hasPendingBindings reports true until the first
			// executeBindings resets the flags to 0.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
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
		// No observed fields are registered, since the local field count passed up is 0, so there
		// is never a change to act on.
		return false;
	}
}
