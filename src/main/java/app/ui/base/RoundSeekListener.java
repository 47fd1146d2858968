/*
 * Drives a SeekBar for picking a round. Each change is stored in popup.progress and shown in
 * binding.info as the number plus a suffix, and the label is enabled only while the thumb is held.
 * On release, the stored value goes to popup.selectCallback.
 */
package app.ui.base;

import android.widget.SeekBar;

import app.databinding.AbstractSeekBarBinding;

public class RoundSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SeekPopup popup;
    public final AbstractSeekBarBinding binding;

    public RoundSeekListener(SeekPopup roundSeekPopup, AbstractSeekBarBinding popupLayoutBinding) {
        this.popup = roundSeekPopup;
        this.binding = popupLayoutBinding;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        popup.progress = progress;
        binding.info.setText(progress + "회차");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        binding.info.setEnabled(true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        binding.info.setEnabled(false);
        // With no callback, the value is only stored and the popup stays open. Dismissal also
        // requires dismissOnSelect and a non-null popupWindow.
        if (popup.selectCallback != null) {
            popup.selectCallback.onSelected(popup.progress);
            if (popup.dismissOnSelect) {
                popup.popupWindow.dismiss();
            }
        }
    }
}
