package com.melnevex.garvato.flow.horobox.activity.qa

import android.animation.Animator

class PriorityInfoAnimatorListener(val activity: WatchAnswerActivity) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {

    }

    /**
     * The flag is cleared only when the animation ends. A cancel leaves it set.
     */
    override fun onAnimationEnd(animation: Animator) {
        activity.isWarningShown = false
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }
}
