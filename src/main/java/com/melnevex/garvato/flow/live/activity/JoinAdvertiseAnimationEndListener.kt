package com.melnevex.garvato.flow.live.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.melnevex.garvato.custom.view.ProfileWithFrameView
import com.melnevex.garvato.flow.live.model.LiveJoinAdvertiseEventData

/**
 * The "joined the live" banner has slid out: it is hidden until the next one.
 */
class JoinAdvertiseAnimationEndListener(
    private val activity: BaseLiveActivity,
    private val rootView: View,
    private val eventData: LiveJoinAdvertiseEventData?,
    private val profileView: ProfileWithFrameView,
    private val nicknameView: AppCompatTextView,
    private val messageView: AppCompatTextView
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        rootView.visibility = View.GONE
    }
}
