/*
 * Binds a layout holding a game view and an ad holder, with no variables. The constructor maps the
 * inflated tree into three slots, hands slots 2 and 1 to the base, tags the root and requests one
 * binding pass. dirtyFlags, guarded by this, is the only state: hasPendingBindings reports true
 * until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.presentation.common.GameView;
import androidx.databinding.DataBindingComponent;

public class GameDetailBinding extends AbstractGameBinding {

	/**
	 * These are slots 1 and 2. Slot 0 is the RelativeLayout root, so the array holds 3.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put(R.id.gameView, 1);
		viewIds.put(R.id.adHolder, 2);
	}

	/**
	 * -1L marks everything dirty until the constructor replaces it.
	 */
	public long dirtyFlags = -1L;
	public final RelativeLayout root;

	public GameDetailBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, viewIds));
	}

	private GameDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields: nothing here is observed, which is why onFieldChange can always
		// return false.
		super(bindingComponent, root, 0
				, (FrameLayout) bindings[2]
				, (GameView) bindings[1]
		);
		this.root = (RelativeLayout) bindings[0];
		// root here is the field, the RelativeLayout from slot 0; setRootTag below gets the
		// constructor's View parameter of the same name.
		this.root.setTag(null);
		setRootTag(root);
		synchronized (this) {
			// There are no variables. The bit only marks one pending pass, which executeBindings
			// clears.
			dirtyFlags = 0x2L;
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
		return false;
	}
}
