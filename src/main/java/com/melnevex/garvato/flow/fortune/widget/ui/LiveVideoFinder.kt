/*
 * Chooses which live session the preview shows: sessions without viewers are dropped,
 * getLiveWithVideoEnabled picks one from the rest, and the preview stops if none comes back or it
 * has no play URL. Otherwise the pick becomes currentLiveModel, the listener is told, and a hidden
 * view fades in.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import android.view.View
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.utils.AdLog

suspend fun LivePreview.findLiveForPreview(liveList: List<LiveModel>) {
    AdLog.d("LivePreview", "Finding live for showing live preview.")
    val liveListWithViewers = liveList.filter { it.viewers > 0 }
    val liveWithVideoEnabled = getLiveWithVideoEnabled(liveListWithViewers)
    if (liveWithVideoEnabled == null) {
        AdLog.i("LivePreview", "Cannot find live with video enabled")
        stopPreview()
        return
    }

    if (liveWithVideoEnabled.livePlayUrl == null) {
        stopPreview()
        return
    }
    currentLiveModel = liveWithVideoEnabled
    currentLiveModel?.let { previewStartedListener?.onPreviewStarted(it) }
    // Fade the preview in while it is still hidden
    if (this.visibility != View.VISIBLE && this.alpha != 1f) {
        this.visibility = View.VISIBLE
        this.animate().setDuration(250).alpha(1f).start()
    }
}
