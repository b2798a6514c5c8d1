/*
 * On click, records post_is_deleted in the activity's result, leaves through onBackPressed, then
 * dismisses the dialog.
 */
package com.melnevex.garvato.flow.home

import android.app.Dialog
import com.melnevex.garvato.dialog.DialogCallback

class UnlikeFeedPostDialogCallback(private val activity: ReadPostActivity) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        activity.resultIntent.putExtra("post_is_deleted", true)
        activity.onBackPressed()
        dialog.dismiss()
    }
}
