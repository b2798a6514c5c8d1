/*
 * Shows a live day, hour, minute and second countdown to a target date and tells a
 * CountDownViewListener when it reaches zero. start works out the seconds left, fills the boxes
 * once and runs a one-second CountDownTimer whose ticks redraw them through calculateTimeToString.
 * The date and listener are kept. After a window detach or lifecycle pause cancels the timer, a
 * reattach or resume builds a new one from the same date instead of continuing the old one, and
 * the paused and attached flags decide when that happens.
 */
package com.melnevex.garvato.flow.campaign.ranking.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.CountdownLayoutBinding
import com.melnevex.garvato.flow.campaign.ranking.listener.CountDownViewListener
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.utils.AdLog
import java.util.Date

class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LifecycleObserver {

    /**
     * Inflating countdown_layout with this view as root adds its children here; init reaches the
     * binding through clearTime, so inflation happens during construction.
     */
    private val binding by lazy { CountdownLayoutBinding.bind(View.inflate(context, R.layout.countdown_layout, this)) }

    private var countDownTimer: CountDownTimer? = null
    /**
     * Set by every stop; resumeCountdown restarts only while this is true, and start clears it
     * once a new timer runs.
     */
    private var paused = false
    private var attached = false
    /**
     * Last non-null date given to start, reused by resumeCountdown to recompute the time left.
     */
    private var targetDate: Date? = null
    private var parentLifecycle: Lifecycle? = null

    private var listener: CountDownViewListener? = null
    private var page = -1

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        AdLog.e(
            "Campaign CountDown",
            "position $page : onPause"
        )
        if (attached) stopCountdown()
        paused = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        AdLog.e(
            "Campaign CountDown",
            "position $page : onResume"
        )
        if (attached) resumeCountdown()
        // Cleared after resumeCountdown, because that call only restarts while paused is still
        // true.
        paused = false
    }

    /**
     * Acts only when a date, a listener and the paused state are all present, so a running timer
     * is left alone; if the date has passed by now, start shows dashes and reports finish instead.
     */
    fun resumeCountdown() {
        targetDate?.let { date ->
            listener?.let {
                if (paused) {
                    AdLog.e("Campaign CountDown", "position $page : resume countdown")
                    start(date, it)
                }
            }
        }
    }

    fun stopCountdown() {
        AdLog.e("Campaign CountDown", "position $page : stop countdown")
        countDownTimer?.cancel()
        countDownTimer = null
        paused = true
    }

    /**
     * Integer division splits the seconds, so 93784 gives 1 day (86400), remainder 7384 gives 2
     * hours, remainder 184 gives 3 minutes and 4 seconds. Negative input returns early and keeps
     * the previous text, and numbers are shown unpadded.
     */
    fun calculateTimeToString(timeLengthSec: Long) {
        if (timeLengthSec < 0) return
        val day = timeLengthSec / (24 * 3600)
        val remainder = timeLengthSec % (24 * 3600)
        val hour = remainder / 3600
        val minuteAndSecond = remainder % 3600
        val minute = minuteAndSecond / 60
        val second = minuteAndSecond % 60
        binding.txtDay.text = day.toString()
        binding.txtHour.text = hour.toString()
        binding.txtMin.text = minute.toString()
        binding.txtSec.text = second.toString()
    }

    fun clearTime() {
        binding.txtDay.text = "-"
        binding.txtHour.text = "-"
        binding.txtMin.text = "-"
        binding.txtSec.text = "-"
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AdLog.e("Campaign CountDown", "position $page : onAttached")
        // Runs before attached becomes true and restarts only if an earlier detach or pause
        // stopped the timer.
        resumeCountdown()
        if (parentLifecycle != null) {
            // A LifecycleRegistry ignores an observer already added by setParentLifecycle; a newly
            // added one is brought up to the current state, so onResume can run here while
            // attached is still false.
            parentLifecycle?.addObserver(this)
        }
        attached = true
    }

    override fun onDetachedFromWindow() {
        AdLog.e("Campaign CountDown", "position $page : onDetached")
        // Leaves paused true, which lets the next attach restart from targetDate.
        stopCountdown()
        if (parentLifecycle != null) {
            parentLifecycle?.removeObserver(this)
        }
        attached = false
        super.onDetachedFromWindow()
    }

    fun setIsPin(isPin: Boolean) {
        if (isPin) {
            setTextBackgroundColor(R.drawable.bg_red_a200_rounded_corners_5dp)
            setTextColor(R.color.white)
        } else {
            setTextBackgroundColor(R.drawable.bg_white_rounded_5dp)
            setTextColor(R.color.black)
        }
    }

    fun setListener(listener: CountDownViewListener) {
        this.listener = listener
    }

    fun setPage(page: Int) {
        this.page = page
    }

    fun setParentLifecycle(lifecycle: Lifecycle?) {
        parentLifecycle = lifecycle
        lifecycle?.addObserver(this)
    }

    /**
     * Numbers go to 13sp and units to 9sp; padding and margins are raw pixels.
     */
    fun setSmallViewType() {

        binding.txtDay.textSize = 13f
        binding.txtHour.textSize = 13f
        binding.txtMin.textSize = 13f
        binding.txtSec.textSize = 13f
        binding.txtDayUnit.textSize = 9f
        binding.txtHourUnit.textSize = 9f
        binding.txtMinUnit.textSize = 9f
        binding.txtSecUnit.textSize = 9f
        binding.groupDay.setPadding(0, 10, 0, 10)
        binding.groupHour.setPadding(0, 10, 0, 10)
        binding.groupMin.setPadding(0, 10, 0, 10)
        binding.groupSec.setPadding(0, 10, 0, 10)
        // The cast requires each number's parent to be a LinearLayout, otherwise it throws
        // ClassCastException.
        binding.txtDay.layoutParams = (binding.txtDay.layoutParams as LinearLayout.LayoutParams)
            .apply { this.setMargins(0, 0, 0, 2) }
        binding.txtHour.layoutParams = (binding.txtHour.layoutParams as LinearLayout.LayoutParams)
            .apply { this.setMargins(0, 0, 0, 2) }
        binding.txtMin.layoutParams = (binding.txtMin.layoutParams as LinearLayout.LayoutParams)
            .apply { this.setMargins(0, 0, 0, 2) }
        binding.txtSec.layoutParams = (binding.txtSec.layoutParams as LinearLayout.LayoutParams)
            .apply { this.setMargins(0, 0, 0, 2) }
    }

    fun setTextBackgroundColor(@DrawableRes backgroundResource: Int) {
        binding.groupDay.setBackgroundResource(backgroundResource)
        binding.groupHour.setBackgroundResource(backgroundResource)
        binding.groupMin.setBackgroundResource(backgroundResource)
        binding.groupSec.setBackgroundResource(backgroundResource)
    }

    /**
     * One resolved color goes to numbers and unit labels alike, while setTextSize changes the
     * numbers only.
     */
    fun setTextColor(@ColorRes colorResource: Int) {
        binding.txtDay.setTextColor(ContextCompat.getColor(context, colorResource))
        binding.txtHour.setTextColor(ContextCompat.getColor(context, colorResource))
        binding.txtMin.setTextColor(ContextCompat.getColor(context, colorResource))
        binding.txtSec.setTextColor(ContextCompat.getColor(context, colorResource))
        binding.txtDayUnit.setTextColor(ContextCompat.getColor(context, colorResource))
        binding.txtHourUnit.setTextColor(ContextCompat.getColor(context, colorResource))
        binding.txtMinUnit.setTextColor(ContextCompat.getColor(context, colorResource))
        binding.txtSecUnit.setTextColor(ContextCompat.getColor(context, colorResource))
    }

    fun setTextSize(textSize: Float) {
        binding.txtDay.textSize = textSize
        binding.txtHour.textSize = textSize
        binding.txtMin.textSize = textSize
        binding.txtSec.textSize = textSize
    }

    fun setTextUnitSize(textSize: Float) {
        binding.txtDayUnit.textSize = textSize
        binding.txtHourUnit.textSize = textSize
        binding.txtMinUnit.textSize = textSize
        binding.txtSecUnit.textSize = textSize
    }

    /**
     * A null date does nothing, not even storing the listener. The time left is used as seconds:
     * with 90 left the boxes show 0, 0, 1, 30 at once and a 90000 ms timer ticks every 1000 ms. At
     * zero or below, the boxes show dashes and onCountDownFinish fires with no timer.
     */
    fun start(date: Date?, listener: CountDownViewListener) {
        date?.let {
            this.listener = listener
            val timeLeft = DateTimeHelper.getTimeLeftSecondLong(date)
            AdLog.e("Campaign CountDown", "position $page : start countdown")
            if (timeLeft <= 0) {
                countDownTimer?.cancel()
                countDownTimer = null
                clearTime()
                this.listener?.onCountDownFinish()
            } else {
                // Cancels any earlier timer so two never write the same boxes; paused is set here
                // and cleared once the new timer starts.
                stopCountdown()
                calculateTimeToString(timeLeft)
                countDownTimer = object : CountDownTimer(timeLeft * 1000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        AdLog.e("Campaign CountDown", "position $page : countdown ${millisUntilFinished / 1000}")
                        calculateTimeToString(millisUntilFinished / 1000L)
                    }

                    override fun onFinish() {
                        clearTime()
                        this@CountdownView.listener?.onCountDownFinish()
                    }
                }
                countDownTimer?.start()
                paused = false
            }
            // Stored in both branches so resumeCountdown can recompute from the same date.
            targetDate = date
        }
    }

    /**
     * Cancels but keeps the timer reference; paused becomes true, so resumeCountdown can still
     * build a new one.
     */
    fun stop() {
        countDownTimer?.cancel()
        paused = true
    }

    init {
        clearTime()
        page = -1
    }
}
