/*
 * Holds the views of a layout that shows a game as five rows, each made of a container, a label
 * and a value text, plus five LottoView widgets, and declares setGame for subclasses to implement.
 * The constructor forwards the binding component, root and local field count to ViewDataBinding
 * and stores every view it is given. The game field is a plain public variable with no change
 * tracking here, so how it is assigned and rebound is left to the subclass's setGame.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.jalvorix.lottoplus.presentation.common.LottoView;
import com.jalvorix.lottoplus.repository.model.vo.Game;

public abstract class LottoGameBindingBase extends ViewDataBinding {

    public final TextView row2Label;
    public final TextView row2Value;
    public final TextView row3Label;
    public final TextView row3Value;
    public final TextView row4Label;
    public final TextView row4Value;
    public final TextView row5Label;
    public final TextView row5Value;
    public final TextView row1Label;
    public final TextView row1Value;
    public final LinearLayout row1Layout;
    public final LinearLayout row2Layout;
    public final LinearLayout row3Layout;
    public final LinearLayout row4Layout;
    public final LinearLayout row5Layout;
    public final LottoView lottoView1;
    public final LottoView lottoView2;
    public final LottoView lottoView3;
    public final LottoView lottoView4;
    public final LottoView lottoView5;
    public Game game;

    /**
     * Parameter order differs from field declaration order: rows come 1 to 5, each as layout,
     * label, value, then the five LottoViews. Positional callers must follow this list, and
     * because siblings share a type (TextView, LinearLayout, LottoView), a swapped pair still
     * compiles and simply binds the wrong view.
     */
    public LottoGameBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout row1Layout, TextView row1Label, TextView row1Value, LinearLayout row2Layout, TextView row2Label, TextView row2Value, LinearLayout row3Layout, TextView row3Label, TextView row3Value, LinearLayout row4Layout, TextView row4Label, TextView row4Value, LinearLayout row5Layout, TextView row5Label, TextView row5Value, LottoView lottoView1, LottoView lottoView2, LottoView lottoView3, LottoView lottoView4, LottoView lottoView5) {
        super(bindingComponent, root, localFieldCount);
        this.row1Layout = row1Layout;
        this.row1Label = row1Label;
        this.row1Value = row1Value;
        this.row2Layout = row2Layout;
        this.row2Label = row2Label;
        this.row2Value = row2Value;
        this.row3Layout = row3Layout;
        this.row3Label = row3Label;
        this.row3Value = row3Value;
        this.row4Layout = row4Layout;
        this.row4Label = row4Label;
        this.row4Value = row4Value;
        this.row5Layout = row5Layout;
        this.row5Label = row5Label;
        this.row5Value = row5Value;
        this.lottoView1 = lottoView1;
        this.lottoView2 = lottoView2;
        this.lottoView3 = lottoView3;
        this.lottoView4 = lottoView4;
        this.lottoView5 = lottoView5;
    }

    public abstract void setGame(Game game);

}
