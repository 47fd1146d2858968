package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import l.d.a.i_2;

/**
 * Stand-in for recyclerview-fastscroll's FastScroller: a LinearLayout set beside a RecyclerView, with a
 * bubble and a handle at its end. The handle follows the list's scroll position; dragging on it scrolls
 * the list to the same fraction and shows, in the bubble, the section title that the list's adapter
 * gives (l.d.a.i_2) for that position.
 */
public class FastScroller extends LinearLayout {
    private final TextView bubble;
    private final View handle;
    private RecyclerView recyclerView;

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        // The attrs reach only LinearLayout here: the library reads its bubble and handle colour
        // attributes from them, while this stub ignores them and keeps its fixed colours.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.END);
        bubble = new TextView(context);
        bubble.setBackgroundColor(Color.DKGRAY);
        bubble.setTextColor(Color.WHITE);
        bubble.setPadding(Math.round(8 * density), Math.round(4 * density), Math.round(8 * density), Math.round(4 * density));
        bubble.setVisibility(INVISIBLE);
        handle = new View(context);
        handle.setBackgroundColor(Color.GRAY);
        addView(bubble, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(handle, new LayoutParams(Math.round(6 * density), Math.round(48 * density)));
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                int range = view.computeVerticalScrollRange() - view.computeVerticalScrollExtent();
                if (bubble.getVisibility() != VISIBLE) {
                    moveHandle(range > 0 ? (float) view.computeVerticalScrollOffset() / range : 0);
                }
            }
        });
    }

    private void moveHandle(float fraction) {
        float top = fraction * (getHeight() - handle.getHeight());
        handle.setTranslationY(top);
        bubble.setTranslationY(top);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && event.getX() < handle.getLeft()) {
            return false;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            bubble.setVisibility(INVISIBLE);
            return true;
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        float fraction = Math.max(0, Math.min(1, event.getY() / getHeight()));
        moveHandle(fraction);
        if (adapter != null && adapter.getItemCount() > 0) {
            int position = Math.round(fraction * (adapter.getItemCount() - 1));
            recyclerView.scrollToPosition(position);
            if (adapter instanceof i_2) {
                bubble.setText(((i_2) adapter).a(position));
                bubble.setVisibility(VISIBLE);
            }
        }
        return true;
    }
}
