package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for Google Maps' SupportMapFragment (the SDK is not served). A real androidx Fragment
 * that can be declared in a layout; it shows a blank view and hands its map (l.g.b.c.l.b, which
 * records markers, camera and listeners) to getMapAsync, named E0 here.
 */
public class SupportMapFragment extends Fragment {
    public final l.g.b.c.l.b map = new l.g.b.c.l.b();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        map.view = new View(inflater.getContext());
        return map.view;
    }

    /** getMapAsync: like the real one, calls back later on the main thread. */
    public void E0(l.g.b.c.l.d callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.f(map));
    }
}
