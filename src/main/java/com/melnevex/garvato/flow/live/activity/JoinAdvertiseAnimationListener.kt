/*
 * Runs when the join-advertise entrance animation starts and ends. On start it makes the view
 * fully opaque and marks the activity as busy. On end it posts a JoinAdvertiseAnimationRunnable to
 * the main thread after 3000 ms, passing the same view, index, data and text views.
 */
package com.melnevex.garvato.flow.live.activity

import android.animation.Animator
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.melnevex.garvato.custom.view.ProfileWithFrameView
import com.melnevex.garvato.flow.live.model.LiveJoinAdvertiseEventData
import unnamed.JoinAdvertiseAnimationRunnable

class JoinAdvertiseAnimationListener(
    private val view: View,
    private val index: Int,
    private val activity: BaseLiveActivity,
    private val data: LiveJoinAdvertiseEventData,
    private val profileWithFrameView: ProfileWithFrameView,
    private val textViewUserName: AppCompatTextView,
    private val textViewMessage: AppCompatTextView
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        // The main looper makes the runnable run on the UI thread. The 3000 ms delay keeps the
        // advert on screen for three seconds first. Android's Animator also calls onAnimationEnd
        // after a cancel, so the runnable is posted in that case too.
        Handler(Looper.getMainLooper()).postDelayed(
            JoinAdvertiseAnimationRunnable(
                view,
                index,
                activity,
                data,
                profileWithFrameView,
                textViewUserName,
                textViewMessage
            ), 3000
        )
    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {
        //view enable visible
        view.alpha = 1f
        // The busy flag is set back to true only by JoinAdvertiseEndListener after it removes a
        // queue entry.
        activity.isAnimationIdle = false
    }
}
