/*
 * Runs after a follow request for the streamer finishes. It notifies the activity, records a
 * follow event when a tracker exists, and hides the follow button.
 */
package com.melnevex.garvato.flow.live.activity

import android.view.View
import com.melnevex.garvato.analytic.Trackers

class FollowTellerCallback(val activity: LivePlayerActivity) {

    fun onRequestFollowingFinish() {
        activity.sendMessageFollowTellerFinish()
        val gaTracker = Trackers.gaTracker
        if (gaTracker != null) {
            val id: Int? = activity.streamModel?.id
            val userId: Int? = activity.streamModel?.liveUserModel?.userId
            gaTracker.trackLiveFollowUserEvent(id, userId)
        }
        activity.maskViewBinding.txtFollow.setVisibility(View.GONE)
    }
}
