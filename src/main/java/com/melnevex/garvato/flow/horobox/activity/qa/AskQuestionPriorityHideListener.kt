/*
 * Animator listener that hides the priority layout only when its animation ends, so the layout
 * stays visible for the whole hide animation; start, repeat and cancel do nothing.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.animation.Animator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

internal class AskQuestionPriorityHideListener(private val layout: ConstraintLayout) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        layout.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animator) {
        //do nothing
    }

    override fun onAnimationCancel(animation: Animator) {

    }
}
