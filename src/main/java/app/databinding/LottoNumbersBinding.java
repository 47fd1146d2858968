/*
 * Shows the six numbers of a Lotto in six labels. setLotto stores the object, sets flag 1 and
 * requests a rebind, while the constructor sets flag 2. executeBindings takes and clears the flags
 * under the lock, then writes all six labels whenever either flag was set. The labels and the
 * lotto field come from LottoRowBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.jalvorix.lottoplus.repository.model.vo.Lotto;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LottoNumbersBinding extends LottoRowBinding {
    public long pendingFlags;
    public final LinearLayout container;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.pendingFlags != 0) ? true : false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String num1;
        String num2;
        String num3;
        String num4;
        String num5;
        String num6;
        synchronized (this) {
            // Copying and clearing under the lock means a setLotto arriving during binding sets a
            // fresh flag for the next pass instead of being lost.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        Lotto lotto = this.lotto;
        // Mask 3 covers both flags, and a null lotto yields null for every label; for example,
        // flags 2 with a null lotto clear all six labels.
        if ((dirtyFlags & 3) == 0 || lotto == null) {
            num1 = null;
            num2 = null;
            num3 = null;
            num4 = null;
            num5 = null;
            num6 = null;
        } else {
            num1 = lotto.getNum1();
            num2 = lotto.getNum2();
            num3 = lotto.getNum3();
            num4 = lotto.getNum4();
            num6 = lotto.getNum6();
            num5 = lotto.getNum5();
        }
        // With flags 0 nothing is written, so the labels keep their previous text.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.row1Label, num1);
            TextViewBindingAdapter.setText(this.row2Label, num2);
            TextViewBindingAdapter.setText(this.row3Label, num3);
            TextViewBindingAdapter.setText(this.row4Label, num4);
            TextViewBindingAdapter.setText(this.row5Label, num5);
            TextViewBindingAdapter.setText(this.row6Label, num6);
        }
    }

    public LottoNumbersBinding(DataBindingComponent bindingComponent, View view) {
        // No id map is given; slot 0 becomes the container and slots 1 to 6 the labels, in order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null));
    }

    private LottoNumbersBinding(Object obj, View view, Object[] objArr) {
        super(obj, view, 0, (TextView) objArr[1], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[6]);
        this.pendingFlags = -1;
        this.container = (LinearLayout) objArr[0];
        this.container.setTag(null);
        this.row1Label.setTag(null);
        this.row2Label.setTag(null);
        this.row3Label.setTag(null);
        this.row4Label.setTag(null);
        this.row5Label.setTag(null);
        this.row6Label.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Overwrites the -1 above, so the first rebind sees flag 2 alone and writes the labels
            // once.
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void setLotto(Lotto lotto) {
        this.lotto = lotto;
        synchronized (this) {
            // Makes the next executeBindings() reread all six numbers.
            this.pendingFlags |= 1;
        }
        // Notifies observers with property id 3 before scheduling the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
