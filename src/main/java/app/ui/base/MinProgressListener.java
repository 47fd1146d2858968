/*
 * Keeps a SeekBar at or above popup.minProgress by snapping any lower value back up. Touch start
 * and stop are ignored.
 */
package app.ui.base;

import android.widget.SeekBar;

public class MinProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final SeekPopup popup;

    public MinProgressListener(SeekPopup roundSeekPopup) {
        this.popup = roundSeekPopup;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int minProgress = popup.minProgress;
        // setProgress calls back into this method with minProgress, which passes the check, so
        // there is no loop. For example, a minimum of 3 and a drag to 1 sets 3.
        if (progress < minProgress) {
            seekBar.setProgress(minProgress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
