/*
 * Base for bindings of a layout with a text view and a seek bar; the subclass constructor passes
 * both views up, and they stay fixed in final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

public abstract class AbstractSeekBarBinding extends ViewDataBinding {

    public final TextView info;

    public final AppCompatSeekBar seekBar;

    public AbstractSeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView info, AppCompatSeekBar seekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.info = info;
        this.seekBar = seekBar;
    }

}
