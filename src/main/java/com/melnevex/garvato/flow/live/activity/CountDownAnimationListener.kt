/*
 * Steps a countdown: each time one animation pass on the text view ends, the activity is asked to
 * show the value one lower than this listener's own.
 */
package com.melnevex.garvato.flow.live.activity

import android.view.animation.Animation
import android.widget.TextView

class CountDownAnimationListener(private val activity: LivePublisherActivity,
                                 private val textView: TextView,
                                 private val countdown: Int) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(anim: Animation) {
        activity.showCountDown(textView, countdown - 1)
    }

    override fun onAnimationStart(animation: Animation) {
    }
}
