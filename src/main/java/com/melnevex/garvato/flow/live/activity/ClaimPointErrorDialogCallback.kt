/*
 * Callback for the point-claim error dialog: runs the campaign at the stored index again, then
 * dismisses the dialog.
 */
package com.melnevex.garvato.flow.live.activity

import android.app.Dialog

import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.flow.live.model.LiveCampaignModel

class ClaimPointErrorDialogCallback(
        private val activity: LivePlayerActivity,
        private val index: Int,
        private val campaignModel: LiveCampaignModel) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        activity.runCampaign(index, campaignModel)
        dialog.dismiss()
    }
}
