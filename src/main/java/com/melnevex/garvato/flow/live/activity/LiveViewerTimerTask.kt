/*
 * Posts the activity's viewer runnable, if set, from the timer thread onto the main handler.
 */
package com.melnevex.garvato.flow.live.activity

import java.util.TimerTask

class LiveViewerTimerTask(private val activity: LivePublisherActivity) : TimerTask() {

    override fun run() {
        activity.liveViewerRunnable?.let {
            activity.mainHandler.post(it)
        }
    }
}
