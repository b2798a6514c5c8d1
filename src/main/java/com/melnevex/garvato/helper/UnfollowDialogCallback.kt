/*
 * Confirmation callback that unfollows the user through the helper, passing the listener on for UI
 * updates, and then closes the dialog.
 */
package com.melnevex.garvato.helper

import android.app.Dialog
import com.melnevex.garvato.dialog.DialogCallback
import unnamed.FollowingStateListener

class UnfollowDialogCallback(
    private val helper: ReportHelper,
    private val userId: Int,
    private val listener: FollowingStateListener?
) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        helper.unFollower(userId, listener)
        dialog.dismiss()
    }

}
