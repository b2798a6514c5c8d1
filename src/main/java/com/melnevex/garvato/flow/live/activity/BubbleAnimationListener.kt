/*
 * Keeps the share bubble animation looping on the live player by starting the same Animation on
 * the bubble group again each time it ends.
 */
package com.melnevex.garvato.flow.live.activity

import android.view.animation.Animation

class BubbleAnimationListener(val activity: LivePlayerActivity) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
    }

    // Restarts the share bubble animation so it keeps looping
    override fun onAnimationEnd(animation: Animation?) {
        activity.maskViewBinding.groupBubbleShareLive.startAnimation(animation)
    }
}
