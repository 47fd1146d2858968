/*
 * Base for bindings whose layout has a bottom navigation view; a subclass passes the view it found
 * up through the constructor, which keeps it in a final public field.
 */
package app.databinding;

import android.view.View;


import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class AbstractBottomNavBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;

    public AbstractBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    BottomNavigationView bottomNavigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
    }

}
