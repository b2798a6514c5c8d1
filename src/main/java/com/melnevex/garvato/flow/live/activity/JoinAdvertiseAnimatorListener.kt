package com.melnevex.garvato.flow.live.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.melnevex.garvato.custom.view.ProfileWithFrameView
import com.melnevex.garvato.flow.live.model.LiveJoinAdvertiseEventData
import unnamed.JoinAdvertiseAnimationRunnable

/**
 * When the "joined the live" banner has slid in, it stays for SHOW_MILLIS and then slides out
 * (JoinAdvertiseAnimationRunnable).
 */
class JoinAdvertiseAnimatorListener(
    private val rootView: View,
    private val displayWidth: Int,
    private val activity: BaseLiveActivity,
    private val model: LiveJoinAdvertiseEventData?,
    private val profileView: ProfileWithFrameView,
    private val nicknameTv: AppCompatTextView,
    private val messageTv: AppCompatTextView
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        rootView.postDelayed(
            JoinAdvertiseAnimationRunnable(rootView, displayWidth, activity, model, profileView, nicknameTv, messageTv),
            SHOW_MILLIS
        )
    }

    companion object {
        const val SHOW_MILLIS = 3000L
    }
}
