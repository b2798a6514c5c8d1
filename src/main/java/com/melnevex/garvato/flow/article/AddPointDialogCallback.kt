/*
 * Handles a click in a dialog on the article screen by logging an add-point event, opening
 * AchievementActivity with no extras, and then closing both that dialog and its parent.
 */
package com.melnevex.garvato.flow.article

import android.app.Dialog
import android.content.Intent
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.flow.achievement.activity.AchievementActivity

internal class AddPointDialogCallback(private val activity: ArticleDetailActivity, private val parentDialog: Dialog) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        val gaTracker = Trackers.gaTracker
        gaTracker?.trackAddPointEvent("article")

        // The result is delivered back to ArticleDetailActivity under request code 433.
        activity.startActivityForResult(
            Intent(activity, AchievementActivity::class.java),
            433
        )

        parentDialog.dismiss()
        dialog.dismiss()
    }
}
