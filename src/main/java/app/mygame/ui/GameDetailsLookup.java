/*
 * Maps a touch point to the game card under it, so that the touched row's position and id can be
 * read through a GameItemKey.
 */
package app.mygame.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import k.u.d.l_2;

public class GameDetailsLookup extends l_2<Long> {
    public RecyclerView recyclerView;

    public GameDetailsLookup(RecyclerView recyclerView){
        this.recyclerView = recyclerView;
    }

    @Override
    public l_2.a<Long> a(MotionEvent e) {
        // Returns null when the touch lands outside every card, for example in padding.
        View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if(view != null){
            GameViewHolder holder = (GameViewHolder) recyclerView.getChildViewHolder(view);
            return new GameItemKey(holder);
        }
        return null;
    }
}
