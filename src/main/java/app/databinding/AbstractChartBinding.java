/*
 * Base for bindings of a layout with a bar chart, the frame around it, two lists and a
 * StorePrizeViewModel variable. Subclasses pass the views they find into the constructor, which
 * keeps them in final fields, and must supply setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

import app.prize.list.StorePrizeViewModel;

public abstract class AbstractChartBinding extends ViewDataBinding {

    public final FrameLayout chartContainer;

    public final BarChart barChart;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    /**
     * Not final and not set by the constructor, so it stays null until setViewModel or a caller
     * assigns it.
     */
    public StorePrizeViewModel viewModel;

    public AbstractChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                FrameLayout chartContainer, BarChart barChart,
                                RecyclerView firstList, RecyclerView secondList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartContainer = chartContainer;
        this.barChart = barChart;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    public abstract void setViewModel(StorePrizeViewModel viewModel);

}
