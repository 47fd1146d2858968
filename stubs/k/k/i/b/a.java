package k.k.i.b;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import k.k.e;

/**
 * Stand-in for the data-binding adapters library's mapper
 * (androidx.databinding.library.baseAdapters.DataBinderMapperImpl) under its obfuscated name
 * k.k.i.b.a, as a k.k.c that hands on to the real one.
 */
public class a extends k.k.c {
    private final DataBinderMapper mapper = new androidx.databinding.library.baseAdapters.DataBinderMapperImpl();

    @Override
    public ViewDataBinding b(e component, View view, int layoutId) {
        return mapper.getDataBinder(component, view, layoutId);
    }

    @Override
    public ViewDataBinding c(e component, View[] views, int layoutId) {
        return mapper.getDataBinder(component, views, layoutId);
    }
}
