/*
 * Posts the activity's signal-ping runnable, if set, from the timer thread onto the main handler.
 */
package com.melnevex.garvato.flow.live.activity

import java.util.TimerTask

class SignalPingTimerTask(private val activity: LivePublisherActivity) : TimerTask() {

    override fun run() {
        activity.signalPingRunnable?.let {
            activity.mainHandler.post(it)
        }
    }
}
