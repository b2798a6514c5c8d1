package com.melnevex.garvato.flow.horobox.activity.qa

import android.animation.Animator

class PriorityInfoAnimatorListener private constructor(private val answerActivity: AnswerQuestionActivity?,
        private val watchActivity: WatchAnswerActivity?) : Animator.AnimatorListener {
    constructor(activity: AnswerQuestionActivity) : this(activity, null)
    constructor(activity: WatchAnswerActivity) : this(null, activity)

    override fun onAnimationRepeat(animation: Animator) {
    }

    /**
     * Only the end of the animation clears hasPendingUpdate; other animation events leave it
     * unchanged.
     * The flag is cleared only when the animation ends. A cancel leaves it set.
     */
    override fun onAnimationEnd(animation: Animator) {
        answerActivity?.apply {
            hasPendingUpdate = false
        }
        watchActivity?.let { activity -> activity.isWarningShown = false }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
