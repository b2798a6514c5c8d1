/*
 * Reacts to events from the report-user helper on the live player. A follow notifies the activity
 * and is tracked when a tracker exists. Dialog shown and dismissed events are counted to switch
 * the navigation bar colour. A ban request opens BanLiveActivity with the streamer's username and
 * the evidence image URL.
 */
package com.melnevex.garvato.flow.live.activity

import android.content.Intent

import androidx.core.view.ViewCompat

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.helper.ReportHelper

class ReportUserCallback(val activity: LivePlayerActivity) : ReportHelper.ReportUserListener {

    override fun onFollowingUser(userId: Int) {
        activity.sendMessageFollowTellerFinish()
        val gaTracker = Trackers.gaTracker
        if (gaTracker != null) {
            val id: Int? = activity.streamModel?.id
            gaTracker.trackLiveFollowUserEvent(id, userId)
        }
    }

    override fun onDialogShown() {
        // Only the first of any overlapping dialogs sets the bar to MEASURED_STATE_MASK, which is
        // opaque black as a colour; later dialogs only raise the count.
        if (activity.shownDialogCount.incrementAndGet() == 1) {
            activity.window.setNavigationBarColor(ViewCompat.MEASURED_STATE_MASK)
        }
    }

    override fun onDialogDismissed() {
        // The navigation bar goes back to transparent (0) when the count drops to 0.
        if (activity.shownDialogCount.decrementAndGet() == 0) {
            activity.window.setNavigationBarColor(0)
        }
    }

    override fun onBanLiveClick(evidenceImageUrl: String) {
        val intent = Intent(activity, BanLiveActivity::class.java)
        intent.putExtra("username", activity.streamModel?.liveUserModel?.username)
        intent.putExtra("image_path", evidenceImageUrl)
        activity.startActivity(intent)
    }

    override fun onReportUser() {
    }
}
