package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

/**
 * Sits between the bindings of this package and androidx.databinding.ViewDataBinding, whose members
 * they use partly under R8's names: c() executeBindings, e() hasPendingBindings, i() onFieldChange,
 * l() requestRebind, b() notifyPropertyChanged, n() updateLiveDataRegistration, h() mapBindings,
 * n_3 the SDK level. A binding overrides either name of a callback; the other name hands on to it.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {
    public static final int n_3 = getBuildSdkInt();

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected static Object[] h(DataBindingComponent component, View root, int numBindings,
                                SparseIntArray viewsWithIds) {
        return mapBindings(component, root, numBindings, viewsWithIds);
    }

    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
                                          SparseIntArray viewsWithIds) {
        return mapBindings(component, root, numBindings, null, viewsWithIds);
    }

    public void c() {
    }

    public boolean e() {
        return false;
    }

    public boolean i(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        c();
    }

    @Override
    public boolean hasPendingBindings() {
        return e();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return i(localFieldId, object, fieldId);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    protected void l() {
        requestRebind();
    }

    public void b(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    protected boolean n(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }
}
