/*
 * Wraps a GameViewHolder and reports its adapter position from a() and its item id from b();
 * GameAdapter makes the id equal to the position.
 */
package app.mygame.ui;

import k.u.d.l_2;

public class GameItemKey extends l_2.a<Long> {

    private final GameViewHolder holder;

    public GameItemKey(GameViewHolder holder){
        this.holder = holder;
    }

    @Override
    public int a() {
        return holder.getAdapterPosition();
    }

    @Override
    public Long b() {
        return holder.getItemId();
    }

}
