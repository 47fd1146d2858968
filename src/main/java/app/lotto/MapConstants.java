/*
 * The two paths are built once, when the class loads, from the external storage directory for
 * store_list.json and round_list.json; two LatLng values give fixed map points named for Seoul and
 * the centre of Korea.
 */
package app.lotto;

import android.os.Environment;

import com.google.android.gms.maps.model.LatLng;

public class MapConstants {

    public static final String storeListPath = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/store_list.json";
    public static final String roundListPath = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/round_list.json";

    public static LatLng seoulLatLng = new LatLng(37.56, 126.97);
    public static LatLng koreaCenterLatLng = new LatLng(36.0, 127.7);
}
