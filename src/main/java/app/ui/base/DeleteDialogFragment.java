/*
 * A bottom-sheet dialog inflated from fragment_delete_dialog with BottomSheetDialogTheme. Its only
 * wired control is the positive row. confirmListener is a public field that the caller assigns;
 * nothing here sets it.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalvorix.lottoplus.R;

import app.databinding.DialogBaseBinding;



/**
 * Bottom-sheet confirmation dialog. It reports true on a positive tap and false from onDestroy() whenever
 * a listener is set.
 */
public class DeleteDialogFragment extends BottomSheetDialogFragment {

    public interface ConfirmCallback {
        void onConfirm(boolean delete);
    }

    public ConfirmCallback confirmListener;

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without being attached to container, and its root becomes the
        // sheet's content.
        DialogBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delete_dialog, container, false);

        // With no listener, a positive tap neither reports nor calls dismiss().
        binding.positiveLayout.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm(true);
                dismiss();
            }
        });

        // Setting the lifecycle owner lets LiveData bound in the layout update while the dialog is
        // alive.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any destroy with a listener still set reports false, whatever ended the dialog.
        if (confirmListener != null) {
            confirmListener.onConfirm(false);
        }
    }

}
