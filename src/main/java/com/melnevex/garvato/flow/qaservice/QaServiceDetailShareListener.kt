/*
 * When a share succeeds, this sends an analytics event with the service, the user id (0 for none)
 * and the screen's reference; selecting an action alone sends nothing.
 */
package com.melnevex.garvato.flow.qaservice

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.services.model.enums.ShareAction

class QaServiceDetailShareListener(private val activity: QaServiceDetailActivity) : ShareHelper.ShareButtonActionListener {

    override fun onSelectedAction(action: ShareAction) { }

    override fun onShareSuccessful(action: ShareAction) {
        val userId = GarvaToApplication.getActiveUser().user?.userId ?: 0
        // shareHelper is dereferenced with !!, so the activity must assign it first.
        Trackers.getGaTracker()?.trackServiceShareEvent(activity.viewModel.servicesModel, action, userId.toString(), activity.reference, activity.shareHelper!!.shareContent)
    }
}
