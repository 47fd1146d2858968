package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import l.f.a.a.e.b;
import l.f.a.a.e.c;

/**
 * Stand-in for MPAndroidChart's BarChart: a plain view that holds the BarData (l.f.a.a.e.a) it is given
 * and draws one bar per entry, stacked in the data set's colours, each segment labelled by the set's
 * formatter, with the x value below. It shows setVisibleXRangeMaximum bars at a time and scrolls by a
 * horizontal drag or moveViewToX. y is the animator (phaseY scales the bars), x the view-port sizes, i0
 * the transformer, I the view jobs that wait for the first layout. The other settings are held only.
 */
public class BarChart extends View {
    public final l.f.a.a.a.a y = new l.f.a.a.a.a(animation -> invalidate());
    public final l.f.a.a.m.j_2 x = new l.f.a.a.m.j_2();
    public final l.f.a.a.m.g i0 = new l.f.a.a.m.g();
    public final List<Runnable> I = new ArrayList<>();
    private final l.f.a.a.d.b description = new l.f.a.a.d.b();
    private final l.f.a.a.d.b axisLeft = new l.f.a.a.d.b();
    private final l.f.a.a.d.b axisRight = new l.f.a.a.d.b();
    private final l.f.a.a.d.h xAxis = new l.f.a.a.d.h();
    private final l.f.a.a.d.e legend = new l.f.a.a.d.e();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private l.f.a.a.e.a data;
    private float visibleMaximum;
    private float firstIndex;
    private float touchX;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public l.f.a.a.d.b getDescription() {
        return description;
    }

    public l.f.a.a.d.b getAxisLeft() {
        return axisLeft;
    }

    public l.f.a.a.d.b getAxisRight() {
        return axisRight;
    }

    public l.f.a.a.d.h getXAxis() {
        return xAxis;
    }

    public l.f.a.a.d.e getLegend() {
        return legend;
    }

    /**
     * Ignored here; the library draws no value labels once more entries than this count are on
     * screen, while this stub labels every segment.
     */
    public void setMaxVisibleValueCount(int count) {
    }

    /**
     * Ignored; this stub has no pinch or double-tap zoom, which the library lets this setting turn
     * on or off.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    /**
     * Ignored; labels always sit inside their segment, whereas the library can draw them above the
     * bar.
     */
    public void setDrawValueAboveBar(boolean enabled) {
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    public void setData(l.f.a.a.e.a data) {
        this.data = data;
        invalidate();
    }

    public void setVisibleXRangeMaximum(float maximum) {
        this.visibleMaximum = maximum;
        invalidate();
    }

    /** Lets the view start at the entry with x value xValue, as far as the entries reach. */
    public void moveViewToX(float xValue) {
        List<c> entries = entries();
        scrollTo(entries.isEmpty() ? 0 : xValue - entries.get(0).x);
    }

    private List<c> entries() {
        return data == null || data.i.isEmpty() ? new ArrayList<>() : ((b) data.i.get(0)).entries;
    }

    private float visibleCount() {
        int count = entries().size();
        return visibleMaximum > 0 ? Math.min(visibleMaximum, count) : count;
    }

    private void scrollTo(float index) {
        firstIndex = Math.max(0, Math.min(index, entries().size() - visibleCount()));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        x.d = w;
        x.c = h;
        for (Runnable job : I) {
            post(job);
        }
        I.clear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && visibleCount() > 0) {
            scrollTo(firstIndex + (touchX - event.getX()) * visibleCount() / getWidth());
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        touchX = event.getX();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data the library draws a no-data message; this stub draws nothing.
        if (data == null) {
            return;
        }
        float slot = getWidth() / Math.max(1, visibleCount());
        for (l.f.a.a.h.b.a item : data.i) {
            b set = (b) item;
            float textSize = set.p > 0 ? set.p : 24f;
            float base = getHeight() - textSize * 1.5f;
            float top = 1f;
            for (c entry : set.entries) {
                float sum = 0;
                for (float value : entry.stack) {
                    sum += value;
                }
                top = Math.max(top, sum);
            }
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int index = (int) firstIndex; index < set.entries.size() && index < firstIndex + visibleCount() + 1; index++) {
                c entry = set.entries.get(index);
                float center = (index - firstIndex + 0.5f) * slot;
                float bottom = base;
                for (int segment = 0; segment < entry.stack.length; segment++) {
                    float height = entry.stack[segment] / top * (base - textSize) * y.phaseY;
                    paint.setColor(set.a_5.get(segment % set.a_5.size()));
                    canvas.drawRect(center - slot * 0.35f, bottom - height, center + slot * 0.35f, bottom, paint);
                    String label = set.formatter == null ? "" : set.formatter.b(entry.stack[segment], entry);
                    if (!label.isEmpty()) {
                        paint.setColor(set.valueTextColor);
                        canvas.drawText(label, center, bottom - height / 2 + textSize / 3, paint);
                    }
                    bottom -= height;
                }
                paint.setColor(Color.GRAY);
                canvas.drawText(String.valueOf((int) entry.x), center, getHeight() - textSize / 3, paint);
            }
        }
    }
}
