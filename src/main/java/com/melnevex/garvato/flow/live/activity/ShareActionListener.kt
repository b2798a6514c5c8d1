package com.melnevex.garvato.flow.live.activity

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.services.model.enums.ShareAction

class ShareActionListener private constructor(val activity: LivePlayerActivity?, private val publisher: LivePublisherActivity?) :
    ShareHelper.ShareButtonActionListener {

    constructor(activity: LivePlayerActivity) : this(activity, null)

    constructor(activity: LivePublisherActivity) : this(null, activity)

    /**
     * On the player the share is only forwarded. On the publisher it is tracked before the
     * activity handles it; with no tracker the tracking is skipped, and a null model sends null
     * id and title.
     */
    override fun onShareSuccessful(action: ShareAction) {
        if (publisher != null) {
            Trackers.gaTracker?.trackShareLiveEvent(publisher.liveModel?.id, publisher.liveModel?.title, action)
            publisher.handleUserShared(action)
            return
        }
        activity?.handleShareSuccess(action)
    }

    /**
     * Only a completed share is forwarded. Picking an action alone does nothing.
     */
    override fun onSelectedAction(action: ShareAction) {
    }
}
