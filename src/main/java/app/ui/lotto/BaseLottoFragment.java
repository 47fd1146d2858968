/*
 * Common base for lotto screens; adds nothing to BaseFragment.
 */
package app.ui.lotto;

public abstract class BaseLottoFragment extends app.ui.base.BaseFragment {
}
