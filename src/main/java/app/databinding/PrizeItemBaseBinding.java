/*
 * Holds a prize row's image, container and two text views, plus the Prize it shows; a concrete
 * binding implements setPrize.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.jalvorix.lottoplus.repository.model.vo.Prize;

public abstract class PrizeItemBaseBinding extends ViewDataBinding {
    public final ImageView image;
    public final RelativeLayout container;
    public final TextView roundText;
    public final TextView typeText;
    /**
     * Mutable so setPrize can replace it; a null prize leaves both texts empty.
     */
    public Prize prize;

    public PrizeItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, RelativeLayout container, TextView roundText, TextView typeText) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
        this.roundText = roundText;
        this.typeText = typeText;
    }

    public abstract void setPrize(Prize prize);
}
