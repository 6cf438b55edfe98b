/*
 * Callback through which an activity hands raw touch MotionEvents to a listener.
 */
package com.bellatra.microfin360v2.presentation.ui.component;

import android.view.MotionEvent;

public interface OnActivityTouchListener {
    public void getTouchCoordinates(MotionEvent ev);
}
