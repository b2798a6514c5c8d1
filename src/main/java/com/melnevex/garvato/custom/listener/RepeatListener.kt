/*
 * ACTION_DOWN fires the first click, remembers the view and schedules handlerRunnable. The
 * runnable reschedules itself every normalInterval while the view stays enabled. ACTION_UP or
 * ACTION_CANCEL removes it, so the clicks stop on release. All timing runs on a main-looper
 * handler.
 */
package com.melnevex.garvato.custom.listener

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View

/**
 * Holding the view down clicks it once at once, then again after [initialInterval] ms and every
 * [normalInterval] ms until it is let go.
 */
class RepeatListener(
    private val initialInterval: Int,
    private val normalInterval: Int,
    private val clickListener: View.OnClickListener
) : View.OnTouchListener {

    private val handler = Handler(Looper.getMainLooper())
    private var touchedView: View? = null

    /**
     * Reposts itself before clicking, so a click that disables the view stops the chain on the
     * next run.
     */
    private val handlerRunnable: Runnable = object : Runnable {
        override fun run() {
            val view = touchedView ?: return
            if (view.isEnabled) {
                handler.postDelayed(this, normalInterval.toLong())
                clickListener.onClick(view)
            } else {
                handler.removeCallbacks(this)
                view.isPressed = false
                touchedView = null
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                // Clears a chain left from an earlier press so that two never run together.
                handler.removeCallbacks(handlerRunnable)
                handler.postDelayed(handlerRunnable, initialInterval.toLong())
                touchedView = view
                view.isPressed = true
                clickListener.onClick(view)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(handlerRunnable)
                touchedView?.isPressed = false
                touchedView = null
                return true
            }
        }
        return false
    }
}
