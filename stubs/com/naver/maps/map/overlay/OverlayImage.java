package com.naver.maps.map.overlay;

import android.graphics.Bitmap;

/** Stand-in for Naver Maps' OverlayImage: holds a bitmap. */
public final class OverlayImage {
    public final Bitmap bitmap;

    private OverlayImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** fromBitmap */
    public static OverlayImage a(Bitmap bitmap) {
        return new OverlayImage(bitmap);
    }
}
