package l.g.b.c.l.h;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.function.Consumer;

import geometry.Point;
import projection.SphericalMercatorProjection;

/**
 * Stand-in for Google Maps' ICameraUpdateFactoryDelegate under its obfuscated name l.g.b.c.l.h.a.
 * d1 is newLatLngBounds(bounds, padding): when applied, it centres the bounds in the map's view and
 * takes the largest zoom at which they fit inside the view less the padding.
 */
public class a {
    public l.g.b.c.f.b d1(LatLngBounds bounds, int padding) throws RemoteException {
        return new l.g.b.c.f.d<Consumer<l.g.b.c.l.b>>(map -> {
            // 256 pixels span the world at zoom 0, and each zoom level doubles that.
            SphericalMercatorProjection world = new SphericalMercatorProjection(256);
            Point sw = world.toPoint(bounds.southwest);
            Point ne = world.toPoint(bounds.northeast);
            double width = (ne.x - sw.x + 256) % 256;
            double height = sw.y - ne.y;
            int viewWidth = map.view == null ? 0 : map.view.getWidth();
            int viewHeight = map.view == null ? 0 : map.view.getHeight();
            double zoom = Math.min(Math.log(Math.max(1, viewWidth - 2 * padding) / width),
                    Math.log(Math.max(1, viewHeight - 2 * padding) / height)) / Math.log(2);
            map.camera = new CameraPosition(
                    world.toLatLng(new Point(sw.x + width / 2, (sw.y + ne.y) / 2)),
                    (float) Math.max(2, Math.min(21, zoom)));
        });
    }
}
