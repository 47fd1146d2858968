/*
 * Holds the six number labels of a row, row1Label to row6Label, and a Lotto field; the constructor
 * only stores the views, and setLotto is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.jalvorix.lottoplus.repository.model.vo.Lotto;

/**
 * Base for a row of the six numbers of a Lotto, one label each.
 */
public abstract class LottoRowBinding extends ViewDataBinding {
    public final TextView row1Label;
    public final TextView row2Label;
    public final TextView row3Label;
    public final TextView row4Label;
    public final TextView row5Label;
    public final TextView row6Label;
    /**
     * Nothing in this base reads or writes lotto, so it stays null unless a subclass's setLotto
     * stores it.
     */
    public Lotto lotto;

    public LottoRowBinding(Object bindingComponent, View root, int localFieldCount, TextView row1Label,
                           TextView row2Label, TextView row3Label, TextView row4Label, TextView row5Label,
                           TextView row6Label) {
        // localFieldCount goes straight to the androidx base, which sizes its tracking of observed
        // fields by it.
        super(bindingComponent, root, localFieldCount);
        this.row1Label = row1Label;
        this.row2Label = row2Label;
        this.row3Label = row3Label;
        this.row4Label = row4Label;
        this.row5Label = row5Label;
        this.row6Label = row6Label;
    }

    public abstract void setLotto(Lotto lotto);
}
