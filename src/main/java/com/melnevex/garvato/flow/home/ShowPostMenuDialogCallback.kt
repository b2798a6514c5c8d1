/*
 * On click, puts is_delete, the activity's list position and the given post into the result, sets
 * it, then leaves through onBackPressed, which sets it again and overwrites KEY_FEED_POST with the
 * activity's own feedModel.
 */
package com.melnevex.garvato.flow.home

import android.app.Activity
import android.app.Dialog
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.flow.home.model.FeedModel

class ShowPostMenuDialogCallback(private val activity: ReadPostActivity, private val feedModel: FeedModel) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        activity.resultIntent.putExtra("is_delete", true)
        activity.resultIntent.putExtra("position", activity.position)
        activity.resultIntent.putExtra("KEY_FEED_POST", feedModel)
        activity.setResult(Activity.RESULT_OK, activity.resultIntent)
        activity.onBackPressed()
        dialog.dismiss()
    }
}
