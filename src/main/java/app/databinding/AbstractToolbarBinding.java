/*
 * Base for bindings of a layout that pairs a toolbar with a frame for content; subclasses hand
 * both views to the constructor, which keeps them in final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

public abstract class AbstractToolbarBinding extends ViewDataBinding {

    public final FrameLayout content;

    public final Toolbar toolbar;

    public AbstractToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout content, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.toolbar = toolbar;
    }

}
