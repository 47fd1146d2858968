package l.g.b.c.l;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for Google Maps' GoogleMap under its obfuscated name l.g.b.c.l.b (the SDK is not served).
 * It draws nothing: it records its markers, camera and listeners, so a run can read what the app
 * placed. The delegate field a (IGoogleMapDelegate in the SDK) is the map itself; its calls declare
 * RemoteException as the delegate's do. A camera change calls the camera-idle listener at once.
 */
public final class b {
    public final b a = this;
    public final List<Marker> markers = new ArrayList<>();
    public final g uiSettings = new g();
    public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    public boolean myLocationEnabled;
    public m_2 cameraIdle;
    public l_2 markerClick;
    public OnMapClickListener mapClick;
    /** The blank view of the map fragment; its size is the screen a camera update fits into. */
    public View view;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public void clear() throws RemoteException {
        markers.clear();
    }

    /** animateCamera */
    public void c5(l.g.b.c.f.b update) throws RemoteException {
        move(update);
    }

    /** setMyLocationEnabled */
    public void Y5(boolean enabled) throws RemoteException {
        myLocationEnabled = enabled;
    }

    /** setOnCameraIdleListener */
    public void y1(m_2 listener) throws RemoteException {
        cameraIdle = listener;
    }

    /** setOnMarkerClickListener */
    public void s6(l_2 listener) throws RemoteException {
        markerClick = listener;
    }

    /** addMarker */
    public Marker a(l.g.b.c.l.i.c options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** getCameraPosition */
    public CameraPosition b() {
        return camera;
    }

    /** getUiSettings */
    public g c() {
        return uiSettings;
    }

    /** moveCamera */
    public void d(CameraUpdate update) {
        move(update.a);
    }

    /** setOnMapClickListener */
    public void e(OnMapClickListener listener) {
        mapClick = listener;
    }

    @SuppressWarnings("unchecked")
    private void move(l.g.b.c.f.b update) {
        ((Consumer<b>) ((l.g.b.c.f.d<?>) update).a).accept(this);
        if (cameraIdle != null) {
            cameraIdle.a.onCameraIdle();
        }
    }
}
