package com.melnevex.garvato.flow.live.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.melnevex.garvato.custom.view.TwinkleView

/**
 * The super gift has shrunk onto the gift banner: its large animation is stopped, hidden and put
 * back in place for the next one, and the twinkle hidden.
 */
class HideSuperGiftListener(
    private val twinkleView: TwinkleView?,
    private val lottieGiftView: LottieAnimationView?,
    private val superGiftView: LottieAnimationView?
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        superGiftView?.run {
            cancelAnimation()
            visibility = View.GONE
            translationX = 0f
            translationY = 0f
            scaleX = 1f
            scaleY = 1f
        }
        lottieGiftView?.visibility = View.GONE
        twinkleView?.visibility = View.GONE
    }
}
