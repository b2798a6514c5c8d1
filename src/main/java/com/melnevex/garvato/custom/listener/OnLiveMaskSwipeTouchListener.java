/*
 * Tracks a horizontal drag in screen coordinates and keeps a two-way swipeRight flag. On
 * ACTION_DOWN the start point is stored. ACTION_MOVE reports offsets once they pass 70 px.
 * ACTION_UP picks a side through onSwipeLeft or onSwipeRight, which alone set the flag.
 */
package com.melnevex.garvato.custom.listener;

import android.view.MotionEvent;
import android.view.View;

public class OnLiveMaskSwipeTouchListener implements View.OnTouchListener {

    /**
     * True after onSwipeRight, false after onSwipeLeft; subclass overrides that skip super leave
     * it unchanged.
     */
    public boolean swipeRight = true;
    public float startX = 0;

    public final void handleMotionEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.startX = event.getRawX();
                break;
            case MotionEvent.ACTION_UP:
                float endX = event.getRawX();
                float differenceX = endX - this.startX;

                // A horizontal drag of 350 px or more counts as a complete swipe. Direction is
                // chosen by the sign of the displacement.
                if (Math.abs(differenceX) >= 350) {
                    if (differenceX > 0) {
                        this.onSwipeLeft(false);
                    } else {
                        this.onSwipeRight(true);
                    }
                } else {
                    // A drag under 350 px keeps the current side in either direction: true repeats
                    // onSwipeRight(true), false repeats onSwipeLeft(false).
                    if (differenceX > 0) {
                        if (this.swipeRight) {
                            this.onSwipeRight(true);
                        } else {
                            this.onSwipeLeft(false);
                        }
                    } else {
                        if (!this.swipeRight) {
                            this.onSwipeLeft(false);
                        } else {
                            this.onSwipeRight(true);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                endX = event.getRawX();
                differenceX = endX - this.startX;
                // Moves under 70 px, e.g. 40 px of jitter, are not reported.
                if (Math.abs(differenceX) >= 70) {
                    onSlideX(differenceX, this.swipeRight);
                }
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        handleMotionEvent(event);
        // Returning true consumes ACTION_DOWN, so the MOVE and UP events of the same gesture keep
        // arriving here.
        return true;
    }

    public void recalculateTouch(MotionEvent event) {
        handleMotionEvent(event);
    }

    public void onSwipeLeft(boolean isCompleteSlide) {
        this.swipeRight = isCompleteSlide;
    }

    public void onSwipeRight(boolean isCompleteSlide) {
        this.swipeRight = isCompleteSlide;
    }

    public void onSlideX(float offset, boolean lastIsRightSide) {
    }
}
