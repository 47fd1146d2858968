package com.naver.maps.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import l.i.a.a.j_2;
import l.i.a.a.q_2;

/**
 * Stand-in for Naver Maps' MapFragment (the SDK is not served). A real androidx Fragment: a0 holds
 * the callbacks that wait for the map, b0 the blank map view once it exists. When the view is
 * made, the NaverMap is built and every waiting callback gets it.
 */
public class MapFragment extends Fragment {
    public final List<q_2> a0 = new ArrayList<>();
    public j_2 b0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b0 = new j_2(inflater.getContext());
        b0.n = new NaverMap();
        List<q_2> callbacks = new ArrayList<>(a0);
        a0.clear();
        for (q_2 callback : callbacks) {
            callback.e(b0.n);
        }
        return b0;
    }
}
