package com.melnevex.garvato.flow.horobox.activity.qa

import android.animation.Animator

class PriorityInfoAnimatorListener(private val activity: AnswerQuestionActivity) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    /**
     * Only the end of the animation clears hasPendingUpdate; other animation events leave it
     * unchanged.
     */
    override fun onAnimationEnd(animation: Animator) {
        activity.apply {
            hasPendingUpdate = false
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
