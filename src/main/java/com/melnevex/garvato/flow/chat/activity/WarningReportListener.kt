/*
 * Report-dialog listener that passes ban, dismiss and shown events to the interface's default
 * implementations and does nothing when a user is followed or reported.
 */
package com.melnevex.garvato.flow.chat.activity

import com.melnevex.garvato.helper.ReportHelper

class WarningReportListener : ReportHelper.ReportUserListener {
    override fun onBanLiveClick(message: String) {
        super.onBanLiveClick(message)
    }

    override fun onDialogDismissed() {
        super.onDialogDismissed()
    }

    override fun onDialogShown() {
        super.onDialogShown()
    }

    override fun onFollowingUser(userId: Int) {
    }

    override fun onReportUser() {
    }
}
