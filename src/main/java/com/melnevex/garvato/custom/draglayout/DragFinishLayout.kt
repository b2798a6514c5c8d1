/*
 * A downward move past the touch slop is intercepted, and the gesture is then handled in
 * onTouchEvent. There the frame follows the finger through translationY and reports the pull as a
 * fraction of its height. On release, the distance decides between completing and animating back.
 */
package com.melnevex.garvato.custom.draglayout

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Pulling the content down far enough closes the screen (the activity finishes); a shorter pull
 * springs back. The callback hears the pull as it goes, and closes the screen itself when set.
 */
class DragFinishLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface Callback {
        fun onPullStart()
        fun onPull(progress: Float)
        fun onPullCancel()
        fun onPullComplete()
    }

    private var callback: Callback? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var dragging = false

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.rawY - downY
                // Only a downward move larger than the slop is taken, so upward and small moves
                // stay with the children.
                if (dy > touchSlop && abs(dy) > touchSlop) {
                    dragging = true
                    callback?.onPullStart()
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dragging) return super.onTouchEvent(event)
        // Measured from the original down point and floored at 0, so moving above that point
        // leaves the frame in place.
        val dy = (event.rawY - downY).coerceAtLeast(0f)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                translationY = dy
                // Capped at 1: a 300px pull in a 600px frame gives 0.5.
                callback?.onPull((dy / height).coerceAtMost(1f))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // In an 800px frame a pull over 200px completes. A set callback handles completion
                // alone; with none, an Activity context is finished and the translation is left as
                // it is.
                if (dy > height / 4f) {
                    callback?.onPullComplete() ?: (context as? Activity)?.finish()
                } else {
                    animate().translationY(0f).start()
                    callback?.onPullCancel()
                }
            }
        }
        return true
    }
}
