/*
 * Holds the views of a result list screen: two ExpandableLayouts, a SwipeRefreshLayout, a
 * RecyclerView with an empty-state layout and text, several header texts, an icon and a footer
 * text, plus a RoundViewModel variable. The constructor only forwards the binding component, root
 * and local field count and stores the views. resultViewModel is a plain public field with no
 * change tracking here; how it is stored and rebound is decided by subclasses through
 * setResultViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.round.ui.RoundViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ResultListBindingBase extends ViewDataBinding {

    public final ExpandableLayout expandableTop;
    public final ExpandableLayout expandableBottom;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final TextView dateView;
    public final TextView noticeView;
    public final TextView countView;
    public final TextView amountView;
    public final ImageView iconView;
    public final TextView statusView;
    public final TextView labelView;
    public final TextView emptyTextView;
    public final TextView footerView;
    public RoundViewModel resultViewModel;

    /**
     * Parameter order (two expandables, label, date, amount, count, status, notice, icon, empty
     * text, empty layout, recycler, swipe refresh, footer) differs from the field declaration
     * order. Positional callers must follow this list; since most arguments are TextView, a
     * swapped pair compiles and binds the wrong view.
     */
    public ResultListBindingBase(Object bindingComponent, View root, int localFieldCount, ExpandableLayout expandableTop, ExpandableLayout expandableBottom, TextView labelView, TextView dateView, TextView amountView, TextView countView, TextView statusView, TextView noticeView, ImageView iconView, TextView emptyTextView, LinearLayout emptyLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.expandableTop = expandableTop;
        this.expandableBottom = expandableBottom;
        this.labelView = labelView;
        this.dateView = dateView;
        this.amountView = amountView;
        this.countView = countView;
        this.statusView = statusView;
        this.noticeView = noticeView;
        this.iconView = iconView;
        this.emptyTextView = emptyTextView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.footerView = footerView;
    }

    public abstract void setResultViewModel(RoundViewModel resultViewModel);
}
