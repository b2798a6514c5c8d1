package com.melnevex.garvato.custom.listener;

import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Global layout listener for [View] that adjusts layout if the keyboard is covering the view.
 *
 * @property view The view that will be adjusted.
 */


public class AdjustingViewGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final  int initialBottom;
    public final  int threshold;
    public int lastBottom;

    public AdjustingViewGlobalLayoutListener(View view) {
        this.view = view;
        Rect frame = new Rect();
        this.view.getWindowVisibleDisplayFrame(frame);

        this.initialBottom = frame.bottom;
        // A quarter of the first visible frame bottom. With a frame bottom of 2000 px, the
        // threshold is 500, so frame changes of 500 px or less are not treated as the keyboard
        // opening or closing.
        this.threshold = this.initialBottom / 4;
    }

    @Override
    public void onGlobalLayout() {


        final Rect frame = new Rect();
        this.view.getWindowVisibleDisplayFrame(frame);

        final int[] location = new int[2];
        this.view.getLocationOnScreen(location);

        final int viewTop = location[1];
        final int bottomOfViewOnScreen = viewTop + this.view.getHeight();

        // Note, the frame.bottom is an indication of the height of the screen minus the height of the keyboard.
        ObjectAnimator anim = null;
        // A positive difference means the visible frame shrank since the last layout, which is the
        // keyboard appearing.
        int difference = this.lastBottom - frame.bottom;
        if (Math.abs(difference) > this.threshold) {
            // Keyboard height minus the gap already below the view. For example, an 800 px
            // keyboard with the view ending 100 px above the initial bottom moves the view up by
            // 700.
            int dist = Math.max(0, difference - (this.initialBottom - bottomOfViewOnScreen));
            Boolean isUp = difference > 0;
            if (isUp) {
                anim = ObjectAnimator.ofFloat(this.view, "translationY", -dist);
            }
            else if (Math.abs(difference) > ((ViewGroup.MarginLayoutParams) this.view.getLayoutParams()).bottomMargin) { // Move down if difference is larger than margin.
                anim = ObjectAnimator.ofFloat(this.view, "translationY", 0);
            }
        } else if (this.initialBottom - frame.bottom > this.threshold && difference != 0) {
            // If difference not calculate normally then try to adjust to position
            anim = ObjectAnimator.ofFloat(this.view, "translationY", this.view.getTranslationY() - difference);
        }

        if (anim != null) {
            anim.start();
        }

        // Stored so the next layout pass compares against this frame.
        this.lastBottom = frame.bottom;
    }
}
