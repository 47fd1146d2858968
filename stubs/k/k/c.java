package k.k;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DataBinderMapper under its obfuscated name k.k.c: subclasses give
 * collectDependencies as a() and getDataBinder as b() (one root view) and c() (several).
 */
public abstract class c extends DataBinderMapper {

    public List<c> a() {
        return new ArrayList<>();
    }

    public abstract ViewDataBinding b(e component, View view, int layoutId);

    public abstract ViewDataBinding c(e component, View[] views, int layoutId);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<DataBinderMapper>(a());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return b((e) component, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return c((e) component, views, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
