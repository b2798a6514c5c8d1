/*
 * Runs when a join-advertise exit animation ends and advances the activity's shared joinQueue. It
 * drops the head entry and marks the activity idle. If entries remain, it starts the next
 * animation with the same views.
 */
package com.melnevex.garvato.flow.live.activity

import android.animation.Animator
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.melnevex.garvato.custom.view.ProfileWithFrameView
import com.melnevex.garvato.flow.live.model.LiveJoinAdvertiseEventData

class JoinAdvertiseEndListener(
    private val activity: BaseLiveActivity,
    private val view: View,
    private val data: LiveJoinAdvertiseEventData?,
    private val profileWithFrameView: ProfileWithFrameView,
    private val textViewUserName: AppCompatTextView,
    private val textViewMessage: AppCompatTextView
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        // This guard leaves removeAt(0) an element to take. On an empty queue the idle flag is
        // left unchanged.
        if (activity.joinQueue.isEmpty()) {
            return
        }
        activity.joinQueue.removeAt(0)
        activity.isAnimationIdle = true
        // With two queued entries, one is removed and the next animation starts. With one entry,
        // the queue empties and processing stops with the activity idle.
        if (activity.joinQueue.isEmpty()) {
            return
        }
        activity.startJoinedLiveAdvertiseAnimation(
            view,
            data,
            profileWithFrameView,
            textViewUserName,
            textViewMessage,
            false
        )
    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {


    }

}
