package j.a.a.a;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Preconditions;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.room.util.CursorUtil;

/**
 * Stand-in for R8's merged AndroidX statics class j.a.a.a.a: each member hands on to the
 * AndroidX (and one Glide) static it was merged from.
 */
public final class a {

    /** CursorUtil.getColumnIndexOrThrow */
    public static int V(Cursor c, String name) {
        return CursorUtil.getColumnIndexOrThrow(c, name);
    }

    /** CursorUtil.getColumnIndex */
    public static int U(Cursor c, String name) {
        return CursorUtil.getColumnIndex(c, name);
    }

    /** ViewModelProviders.of(fragment) */
    public static P S0(ViewModelStoreOwner owner) {
        return new P(owner);
    }

    /** ViewModelProviders.of(activity) */
    public static P T0(ViewModelStoreOwner owner) {
        return new P(owner);
    }

    /** TextViewBindingAdapter.setText */
    public static void w1(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** Navigation.findNavController(View) */
    public static NavController N(View view) {
        return Navigation.findNavController(view);
    }

    /** Preconditions.checkArgument */
    public static void h(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    /** Glide's Preconditions.checkNotNull(arg, message) */
    public static <T> T n(T arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }

    /** The provider returned by S0/T0: a(Class) is ViewModelProvider.get. */
    public static final class P {
        private final ViewModelProvider provider;

        P(ViewModelStoreOwner owner) {
            provider = new ViewModelProvider(owner);
        }

        public <T extends ViewModel> T a(Class<T> modelClass) {
            return provider.get(modelClass);
        }
    }
}
