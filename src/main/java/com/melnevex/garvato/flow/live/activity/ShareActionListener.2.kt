package com.melnevex.garvato.flow.live.activity

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.services.model.enums.ShareAction

class ShareActionListener(private val activity: LivePublisherActivity) : ShareHelper.ShareButtonActionListener {
    override fun onSelectedAction(action: ShareAction) {

    }

    /**
     * The share is tracked before the activity handles it; with no tracker the tracking is
     * skipped, and a null model sends null id and title.
     */
    override fun onShareSuccessful(action: ShareAction) {
        Trackers.getGaTracker()?.trackShareLiveEvent(activity.liveModel?.id, activity.liveModel?.title, action)
        activity.handleUserShared(action)
    }
}
