/*
 * Dialog button callback that only closes the dialog passed to it.
 */
package com.melnevex.garvato.flow.referral.rewarddetail.fragment

import android.app.Dialog

import com.melnevex.garvato.dialog.DialogCallback

class DismissDialogCallback : DialogCallback {

    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
    }

}
