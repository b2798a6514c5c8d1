/*
 * Renders a countdown as separate hour, minute and second texts, driven by a one-second
 * CountDownTimer and paused or resumed with window attachment and an optional host Lifecycle.
 * start() converts an end date into remaining seconds and keeps the date so the countdown can be
 * rebuilt later. stopCountDown marks the view paused, and resumeCountdown restarts from the stored
 * date only while paused. Lifecycle pause and resume events act only while attached, and the
 * listener is told when the time runs out or is already zero.
 */
package com.melnevex.garvato.custom.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.melnevex.garvato.databinding.CountdownHourLayoutBinding
import com.melnevex.garvato.flow.campaign.ranking.listener.CountDownViewListener
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.utils.AdLog
import java.util.Date

class CountdownHourView : LinearLayout, LifecycleObserver {

    /**
     * Inflated and attached to this LinearLayout on first access; each constructor calls
     * clearTime, which touches it, so inflation happens during construction.
     */
    private val binding: CountdownHourLayoutBinding by lazy {
        CountdownHourLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private var endDate: Date? = null
    private var countDownTimer: CountDownTimer? = null
    private var countDownListener: CountDownViewListener? = null
    /**
     * True once the timer has been stopped; resumeCountdown rebuilds the timer only in this state,
     * which keeps a running countdown from being restarted.
     */
    private var paused = false
    private    var lifecycle: Lifecycle? = null
    /**
     * Set only after resumeCountdown in onAttachedToWindow, so lifecycle events received while
     * detached only update paused.
     */
    private var attached = false


    constructor(context: Context) : super(context) {
        clearTime()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        clearTime()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        clearTime()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        AdLog.e("Flash sale CountDown", "onPause")
        if (attached) {
            stopCountDown()
        }
        paused = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        AdLog.e("Flash sale CountDown", "onResume")
        if (attached) {
            resumeCountdown()
        }
        paused = false
    }

    /**
     * Recomputes the remaining time from endDate rather than from the last tick, so time spent
     * paused is counted; if the date has passed, start reports finish at once.
     */
    fun resumeCountdown() {
        if (endDate != null && countDownListener != null && paused) {
            AdLog.e("Flash sale CountDown", "resume countdown")
            start(endDate!!, countDownListener!!)
        }
    }

    /**
     * A zero or negative length shows 00:00:00 and fires onCountDownFinish immediately without
     * creating a timer.
     */
    fun startCountdown(timeLengthSec: Long) {
        if (timeLengthSec <= 0) {
            countDownTimer?.cancel()
            countDownTimer = null
            clearTime()
            countDownListener?.onCountDownFinish()
            return
        }

        stopCountDown()
        calculateTimeToString(timeLengthSec)
        // Ticks every 1000 ms; the text is set once before start, so the full length is shown
        // before the first tick arrives.
        countDownTimer = object : CountDownTimer(timeLengthSec * 1000, 1000) {
            override fun onFinish() {
                clearTime()
                countDownListener?.onCountDownFinish()
            }

            override fun onTick(millisUntilFinished: Long) {
                AdLog.e("Flash sale CountDown", (millisUntilFinished / 1000).toString())
                calculateTimeToString(millisUntilFinished / 1000)
            }
        }.start()
        paused = false
    }

    fun startTest(timeLengthSec: Int, countDownListener: CountDownViewListener){
        this.countDownListener = countDownListener
        startCountdown(timeLengthSec.toLong())
    }

    /**
     * Example: 3725 s gives 3725/3600 = 1 hour and a 125 s remainder, then 125/60 = 2 minutes and
     * 125%60 = 5 seconds, so 01:02:05. Hours are not capped, so 100 hours shows three digits.
     */
    fun calculateTimeToString(timeLengthSec: Long) {
        if (timeLengthSec < 0) {
            return
        }
        val hh = String.format("%02d", timeLengthSec / 3600)
        val mm = String.format("%02d", (timeLengthSec % 3600) / 60)
        val ss = String.format("%02d", (timeLengthSec % 3600) % 60)
        binding.txtHour.text = hh
        binding.txtMin.text = mm
        binding.txtSec.text = ss
    }

    /**
     * Unlike stopCountDown, this also forgets endDate, so a later resume or attach has nothing to
     * restart.
     */
    fun clearCountDown() {
        stopCountDown()
        endDate = null
    }

    fun clearTime(){
        binding.txtHour.text = "00"
        binding.txtMin.text = "00"
        binding.txtSec.text = "00"
    }

    /**
     * Restarts a countdown stopped by an earlier detach, then re-registers the lifecycle observer
     * that onDetachedFromWindow removed.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AdLog.e("Flash sale CountDown", ": onAttached")
        this.resumeCountdown()
        lifecycle?.addObserver(this)
        attached = true
    }

    override fun onDetachedFromWindow() {
        AdLog.e("Flash sale CountDown", "onDetached")
        this.stopCountDown()
        lifecycle?.removeObserver(this)
        attached = false
        super.onDetachedFromWindow()
    }

    fun setListener(listener: CountDownViewListener) {
        this.countDownListener = listener
    }

    /**
     * Both values are in dp and go through UIHelper.dpToPx. The same padding is applied to each of
     * the three digit groups, with startEnd horizontal and topBottom vertical.
     */
    fun setPadding(topBottom: Int, startEnd: Int) {
        binding.groupHour
            .setPadding(
                UIHelper.dpToPx(startEnd),
                UIHelper.dpToPx(topBottom),
                UIHelper.dpToPx(startEnd),
                UIHelper.dpToPx(topBottom)
            )
        binding.groupMin
            .setPadding(
                UIHelper.dpToPx(startEnd),
                UIHelper.dpToPx(topBottom),
                UIHelper.dpToPx(startEnd),
                UIHelper.dpToPx(topBottom)
            )
        binding.groupSec
            .setPadding(
                UIHelper.dpToPx(startEnd),
                UIHelper.dpToPx(topBottom),
                UIHelper.dpToPx(startEnd),
                UIHelper.dpToPx(topBottom)
            )
    }

    /**
     * The view observes this lifecycle from now on; set it so that pause and resume events reach
     * onPause and onResume.
     */
    fun setParentLifecycle(lifecycle: Lifecycle?){
        this.lifecycle = lifecycle
        this.lifecycle?.addObserver(this)
    }

    fun setTextBackgroundColor(@DrawableRes backgroundResource: Int) {
        binding.groupHour.setBackgroundResource(backgroundResource)
        binding.groupMin.setBackgroundResource(backgroundResource)
        binding.groupSec.setBackgroundResource(backgroundResource)
    }

    fun setTextColor(@ColorRes colorResource: Int) {
        binding.txtHour.setTextColor(ContextCompat.getColor(context, colorResource))
        binding.txtMin.setTextColor(ContextCompat.getColor(context, colorResource))
        binding.txtSec.setTextColor(ContextCompat.getColor(context, colorResource))
    }

    fun setTextStyle(@StyleRes style: Int) {
        TextViewCompat.setTextAppearance(binding.txtHour, style)
        TextViewCompat.setTextAppearance(binding.txtMin, style)
        TextViewCompat.setTextAppearance(binding.txtSec, style)
    }

    fun setTimeSeparateColor(@ColorRes colorResource: Int) {
        binding.txtTimeSeparate1.setTextColor(ContextCompat.getColor(context, colorResource))
        binding.txtTimeSeparate2.setTextColor(ContextCompat.getColor(context, colorResource))
    }

    /**
     * A null date does nothing and leaves any running countdown and listener unchanged. endDate is
     * saved after starting, so an onCountDownFinish fired for an expired date runs before the date
     * is stored.
     */
    fun start(endDate: Date?, countDownListener: CountDownViewListener) {
        if (endDate != null) {
            this.countDownListener = countDownListener
            startCountdown(DateTimeHelper.getTimeLeftSecondLong(endDate))
            this.endDate = endDate
        }
    }

    /**
     * Sets paused so that a later resumeCountdown or attach can rebuild the timer from endDate.
     */
    fun stopCountDown() {
        AdLog.e("Flash sale CountDown", "stop countdown")
        countDownTimer?.cancel()
        countDownTimer = null
        paused = true
    }

}
