/*
 * Reports share events from the popup shown after a service review to the analytics tracker. Every
 * selected action is tracked, but a confirmation is tracked only for successful Facebook shares.
 * Both events carry the service id and name, the source id as a string, and the popup label.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.services.model.enums.ShareAction

class ShareActionListener(
    val serviceId: Int,
    val serviceName: String,
    val sourceId: Int,
    val activity: WatchAnswerActivity
) : ShareHelper.ShareButtonActionListener {
    override fun onSelectedAction(eShareAction: ShareAction) {
        // If getGaTracker returns null, the call and its arguments are skipped. Otherwise
        // activity.shareHelper must be set, or the !! throws.
        Trackers.getGaTracker()?.trackServiceShareEvent(
            ServicesModel(serviceId, serviceName),
            eShareAction,
            sourceId.toString(),
            "popup_after_review_service",
            activity.shareHelper!!.shareContent
        )
    }

    override fun onShareSuccessful(eShareAction: ShareAction) {
        if (eShareAction == ShareAction.FACEBOOK) {
            Trackers.getGaTracker()
                ?.trackServiceShareConfirmEvent(
                    ServicesModel(serviceId, serviceName),
                    eShareAction,
                    sourceId.toString(),
                    "popup_after_review_service",
                    activity.shareHelper!!.shareContent
                )
        }
    }
}
