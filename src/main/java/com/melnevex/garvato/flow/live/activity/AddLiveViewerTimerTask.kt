/*
 * Each timer tick posts the activity's live-viewer runnable to its handler instead of running it
 * here.
 */
package com.melnevex.garvato.flow.live.activity

import java.util.TimerTask

class AddLiveViewerTimerTask(private val activity: LivePlayerActivity) : TimerTask() {
    override fun run() {
        activity.liveViewerHandler.post(activity.mLiveViewerRunnable)
    }
}
