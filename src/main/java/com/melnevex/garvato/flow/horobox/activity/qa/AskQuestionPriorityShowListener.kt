/*
 * Animator listener that makes the priority layout visible when its animation starts, so the show
 * animation is seen from its first frame; repeat, end and cancel do nothing.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.animation.Animator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

internal class AskQuestionPriorityShowListener(private val layout: ConstraintLayout):  Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {
        layout.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animation: Animator) {

    }
}
