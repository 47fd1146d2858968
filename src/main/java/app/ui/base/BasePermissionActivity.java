/*
 * A base activity that checks camera and location permissions and hands a permission result to a
 * one-shot callback. For a result with request code 0, the first permission name picks
 * cameraCallback or locationCallback. The current grant state is then re-checked, passed to that
 * callback once, and the callback is cleared. The activity also holds statusBarLight, which
 * BaseFragment reads and writes, and applies the dark status bar style for it.
 */
package app.ui.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.jalvorix.lottoplus.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public abstract class BasePermissionActivity extends AppCompatActivity {
    /**
     * Each callback is set to null after it runs, so it has to be assigned again before every
     * request whose result it should receive.
     */
    public BooleanCallback cameraCallback;
    public BooleanCallback locationCallback;

    /**
     * True means the light status bar style is in place. It starts true, so the light style is
     * assumed at launch, and BaseFragment changes window flags only when this differs from what it
     * needs.
     */
    public boolean statusBarLight = true;

    /**
     * True only when both coarse and fine location are granted; either one alone gives false.
     */
    public boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 0 is handled. Only permissions[0] decides which callback runs, and the
        // answer comes from checkSelfPermission rather than from grantResults.
        switch (requestCode) {
            case 0: {
                // an interrupted request delivers empty arrays
                if (permissions.length == 0) {
                    break;
                }
                // A request that lists coarse location first still reports false unless fine
                // location is now granted too.
                if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permissions[0])
                        || Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[0])) {
                    if (locationCallback != null) {
                        locationCallback.onResult(hasLocationPermission());
                        locationCallback = null;
                    }
                }
                if (Manifest.permission.CAMERA.equals(permissions[0])) {
                    if (cameraCallback != null) {
                        cameraCallback.onResult(hasCameraPermission());
                        cameraCallback = null;
                    }
                }
                break;
            }
        }
    }

    public interface StringBooleanCallback {
        void onResult(boolean answer, String path);
    }

    public interface BooleanCallback {
        void onResult(boolean answer);
    }

    /**
     * The window draws the status bar background in statusBarBgColor, and LAYOUT_FULLSCREEN lets
     * content sit behind it. Callers must set statusBarLight to false themselves, as BaseFragment
     * does.
     */
    public void setDarkStatusBar() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //ui visibility
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        //set color
        getWindow().setStatusBarColor(getColor(R.color.statusBarBgColor));
    }
}
