/*
 * On each click, runs the UI action at once and then schedules the finally action on the main
 * thread after timeDelayMills (500 ms by default). A new click pushes back any pending finally
 * action, so it runs once after the last click. The setters return this so calls can be chained.
 */
package com.melnevex.garvato.custom.listener

import android.os.Handler
import android.os.Looper
import android.view.View

class DelayClickListener(private val timeDelayMills: Long = 500) : View.OnClickListener {

    private val handler: Handler = Handler(Looper.getMainLooper())
    private var onHandleUiAction: (() -> Unit)? = null
    var onFinallyAction: (() -> Unit)? = null

    // One shared instance so that a new click cancels the pending one.
    private val clickResetTask: Runnable = Runnable {
        onFinallyAction?.invoke()
    }

    override fun onClick(view: View?) {
        onHandleUiAction?.invoke()
        // Removing before posting collapses bursts: with a 500 ms delay, clicks at 0 and 300 ms
        // give one finally call at 800 ms.
        handler.removeCallbacks(clickResetTask)
        handler.postDelayed(clickResetTask, timeDelayMills)
    }

    fun setOnClickFinallyListener(action: () -> Unit): DelayClickListener {
        this.onFinallyAction = action
        return this
    }

    fun setOnHandleUiListener(action: () -> Unit): DelayClickListener {
        this.onHandleUiAction = action
        return this
    }
}
