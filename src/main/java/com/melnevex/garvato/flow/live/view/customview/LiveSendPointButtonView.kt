/*
 * Draws three states over one icon: idle, counting down and loading. Each state setter installs
 * its own click handler, so the setter that ran last decides which handler a tap reaches. Loading
 * also disables the whole view.
 */
package com.melnevex.garvato.flow.live.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.melnevex.garvato.databinding.LiveSendPointViewBinding
import com.melnevex.garvato.extension.setSafeOnClickListener
import com.melnevex.garvato.flow.live.data.model.enum_.LiveSendPointType

/**
 * The send-point button of the live bottom menu: an icon, a countdown ring while the next send
 * waits, and a spinner while a request runs. Clicks go to the listener: onClickInCoolDown while
 * the countdown runs, onClick otherwise.
 */
class LiveSendPointButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LiveSendPointViewBinding.inflate(LayoutInflater.from(context), this, true)

    var listener: LiveSendPointButtonListener? = null

    init {
        // Starts in the idle state with the plain click handler, the same one setCountDownFinish
        // restores.
        setSafeOnClickListener(SendPointClickLambda(this))
    }

    /**
     * The JvmName keeps this method from clashing on the JVM with the setter generated for the
     * listener property.
     */
    @JvmName("setSendPointButtonListener")
    fun setListener(listener: LiveSendPointButtonListener) {
        this.listener = listener
    }

    fun setButtonType(type: LiveSendPointType) {
        binding.countdownProgress.visibility = View.GONE
        setSafeOnClickListener(SendPointTapLambda(this))
    }

    fun setCountDownProgress(progressPercent: Float, timeSec: Int) {
        binding.countdownProgress.visibility = View.VISIBLE
        // The fraction is cut, not rounded, so 42.9 shows as 42; the seconds show as whole
        // numbers, e.g. 7 as "7s".
        binding.countdownProgress.progress = progressPercent.toInt()
        binding.countdownProgress.innerBottomText = "${timeSec}s"
        setSafeOnClickListener(SendPointCoolDownLambda(this))
    }

    fun setCountDownFinish() {
        binding.countdownProgress.visibility = View.GONE
        setSafeOnClickListener(SendPointClickLambda(this))
    }

    fun showLoading(isLoading: Boolean) {
        binding.loadingProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
        // INVISIBLE keeps the icon's layout space while the spinner shows.
        binding.imgSendPoint.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        // Disabled while loading, so taps are dropped until showLoading(false).
        isEnabled = !isLoading
    }

    interface LiveSendPointButtonListener {
        fun onClick()
        fun onClickInCoolDown()
    }
}
