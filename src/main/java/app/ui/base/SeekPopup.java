/*
 * Plain state shared by the seek listeners: MinProgressListener reads minProgress, and
 * RoundSeekListener writes progress and reads selectCallback, dismissOnSelect and popupWindow.
 */
package app.ui.base;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class SeekPopup {

    public Context context;
    public View anchor;
    public PopupWindow popupWindow;
    public int progress;
    public int minProgress;
    public int maxProgress;
    public int defaultProgress;
    public boolean dismissOnSelect;
    public RoundSelectedCallback selectCallback;

    public void show() {

    }

    public void onDismiss() {
    }

    public interface RoundSelectedCallback {

        void onSelected(int round);

    }
}
