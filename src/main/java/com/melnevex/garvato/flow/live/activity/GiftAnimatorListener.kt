/*
 * Schedules the gift banner's removal once its slide-in animation ends. The removal is posted on
 * giftView and runs GIFT_SHOW_MILLIS later. If giftModel is a SUPER_GIFT, the activity's
 * hideSuperGift first takes down the three super-gift views, and then the banner goes GONE.
 */
package com.melnevex.garvato.flow.live.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.melnevex.garvato.custom.view.ProfileWithFrameView
import com.melnevex.garvato.custom.view.TwinkleView
import com.melnevex.garvato.flow.live.model.GiftSignalModel

/**
 * When the gift banner has slid in, it stays for GIFT_SHOW_MILLIS; then a super gift's animation
 * is taken down and the banner hidden.
 */
class GiftAnimatorListener(
    private val giftModel: GiftSignalModel?,
    private val activity: BaseLiveActivity,
    private val lottieGiftView: LottieAnimationView?,
    private val superGiftView: LottieAnimationView?,
    private val superGiftBackgroundView: View?,
    private val twinkleView: TwinkleView?,
    private val giftView: View,
    private val ownerGiftImageProfile: ProfileWithFrameView,
    private val ownerGiftName: AppCompatTextView,
    private val ownerGiftMessage: AppCompatTextView,
    private val giftAmount: AppCompatTextView,
    private val imgGift: AppCompatImageView
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // The delayed hide is posted on the banner view's own queue, so its timer starts only when
        // the slide-in has finished.
        giftView.postDelayed({
            // A null giftModel makes this comparison false, so for a missing model only the banner
            // is hidden.
            if (giftModel?.type == GiftSignalModel.Type.SUPER_GIFT) {
                activity.hideSuperGift(lottieGiftView, superGiftView, superGiftBackgroundView, twinkleView)
            }
            giftView.visibility = View.GONE
        }, GIFT_SHOW_MILLIS)
    }

    companion object {
        /**
         * 3000 ms: the banner stays up for 3 s after sliding in.
         */
        const val GIFT_SHOW_MILLIS = 3000L
    }
}
