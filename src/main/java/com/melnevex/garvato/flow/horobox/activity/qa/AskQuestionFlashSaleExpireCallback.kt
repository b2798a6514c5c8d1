/*
 * Dialog callback for an expired flash sale: a click re-requests the service detail, clears the
 * discount and hides its group in the payment panel, then returns the screen to confirm mode.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.app.Dialog
import android.view.View
import com.melnevex.garvato.dialog.DialogCallback

internal class AskQuestionFlashSaleExpireCallback(private val activity: AskQuestionActivity): DialogCallback {

    override fun onClick(dialog: Dialog) {
        activity.requestServiceFlashSaleDetail()
        activity.resetDiscount()
        activity.paymentBinding.groupDiscount.visibility = View.GONE
        activity.setConfirmMode(true)
    }

    override fun onDialogClose() {
        super.onDialogClose()
    }
}
