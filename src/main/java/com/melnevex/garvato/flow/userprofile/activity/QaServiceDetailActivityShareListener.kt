/*
 * Share listener that ignores action selection and sends a tracking event only after a share
 * succeeds. The event carries the service, the action, the active user's id as text ("0" when no
 * user), the activity's reference and the share helper's content.
 */
package com.melnevex.garvato.flow.userprofile.activity

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.services.model.enums.ShareAction

class QaServiceDetailActivityShareListener(private val activity: QaServiceDetailActivity) : ShareHelper.ShareButtonActionListener {
    override fun onSelectedAction(action: ShareAction) {}
    override fun onShareSuccessful(action: ShareAction) {
        val userId = GarvaToApplication.getActiveUser().getUser()?.userId ?: 0
        Trackers.getGaTracker()?.trackServiceShareEvent(
            activity.service,
            action,
            userId.toString(),
            activity.reference,
            activity.shareHelper!!.shareContent
        )
    }
}
