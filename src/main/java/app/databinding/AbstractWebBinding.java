/*
 * Base for bindings of a layout with a RelativeLayout, a nested scroll view, a web view and a
 * frame named adHolder. The constructor only stores the four views a subclass finds and passes in,
 * and each stays fixed in a final public field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

public abstract class AbstractWebBinding extends ViewDataBinding {

    public final FrameLayout adHolder;

    public final RelativeLayout rootLayout;

    public final NestedScrollView scrollView;

    public final WebView webView;

    public AbstractWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              FrameLayout adHolder, RelativeLayout rootLayout,
                              NestedScrollView scrollView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adHolder = adHolder;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.webView = webView;
    }

}
