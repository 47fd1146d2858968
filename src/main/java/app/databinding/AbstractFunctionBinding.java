/*
 * Holds final references to the views of a screen with a toolbar, a linear layout, six material
 * buttons and a frame layout, so callers reach each view through a field instead of looking it up.
 * A subclass resolves the views from the inflated root and passes them to the constructor, which
 * hands the first three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractFunctionBinding extends ViewDataBinding {

	public final FrameLayout adHolder;

	public final MaterialButton func1Button;

	public final MaterialButton func2Button;

	public final MaterialButton func3Button;

	public final MaterialButton func4Button;

	public final MaterialButton func5Button;

	public final MaterialButton func6Button;

	public final LinearLayout layout;

	public final Toolbar toolbar;

	/**
	 * Each view argument is stored exactly as given, with no null check, so a wrong cast or order
	 * in the subclass shows up only when the field is used.
	 */
	public AbstractFunctionBinding(
			Object bindingComponent, View root, int localFieldCount,
			FrameLayout adHolder,
			MaterialButton func1Button,
			MaterialButton func2Button,
			MaterialButton func3Button,
			MaterialButton func4Button,
			MaterialButton func5Button,
			MaterialButton func6Button,
			LinearLayout layout,
			Toolbar toolbar) {
		super(bindingComponent, root, localFieldCount);
		this.adHolder = adHolder;
		this.func1Button = func1Button;
		this.func2Button = func2Button;
		this.func3Button = func3Button;
		this.func4Button = func4Button;
		this.func5Button = func5Button;
		this.func6Button = func6Button;
		this.layout = layout;
		this.toolbar = toolbar;
	}
}
