/*
 * Callback that receives a raw MotionEvent to read touch coordinates from.
 */
package com.melnevex.garvato.custom.listener;

import android.view.MotionEvent;

public interface OnActivityTouchListener {
    void getTouchCoordinates(MotionEvent ev);
}
