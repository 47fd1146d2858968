package com.google.maps.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for android-maps-utils' RotationLayout (the library is not served): a FrameLayout for layouts; it never rotates here. */
public class RotationLayout extends FrameLayout {
    public RotationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
