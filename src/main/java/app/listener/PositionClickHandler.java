/*
 * Forwards a view click to a listener along with the position fixed at construction, so one
 * listener can serve many views.
 */
package app.listener;

import android.view.View;

public final class PositionClickHandler implements View.OnClickListener {
    public final PositionClickListener callback;
    public final int position;

    public interface PositionClickListener {
        void onPositionClicked(int position, View view);
    }

    public PositionClickHandler(PositionClickListener callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The constructor does not check the callback, so a null one fails here, at click time.
        this.callback.onPositionClicked(this.position, v);
    }
}
