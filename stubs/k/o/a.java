package k.o;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * Stand-in for AndroidViewModel under its obfuscated name k.o.a. b_3 mirrors the private
 * mApplication (it never changes), so the default ViewModel factory can still build subclasses
 * from their (Application) constructor.
 */
public class a extends AndroidViewModel {
    public final Application b_3;

    public a(Application application) {
        super(application);
        b_3 = application;
    }
}
