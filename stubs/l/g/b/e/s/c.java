package l.g.b.e.s;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Stand-in for Material's BottomSheetDialogFragment under its merged obfuscated name l.g.b.e.s.c,
 * with bridges for the obfuscated DialogFragment/Fragment members its subclasses call:
 * E0 dismiss, G0 getTheme, J0 show, P onCreate, S onCreateView, T onDestroy (its super was only
 * mCalled = true), q getContext, C0 startActivity, and j_3 mirroring the arguments.
 */
public class c extends BottomSheetDialogFragment {
    public Bundle j_3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        j_3 = getArguments();
        P(savedInstanceState);
    }

    public void P(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return S(inflater, container, savedInstanceState);
    }

    public View S(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        T();
    }

    public void T() {
        super.onDestroy();
    }

    @Override
    public int getTheme() {
        return G0();
    }

    public int G0() {
        return super.getTheme();
    }

    public void E0() {
        dismiss();
    }

    public void J0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public Context q() {
        return getContext();
    }

    public void C0(Intent intent, Bundle options) {
        startActivity(intent, options);
    }
}
