/*
 * Handles a click in a dialog on the article screen by logging an add-coin analytics event,
 * opening PortuneActivity with the "article" feature extra, and then closing both that dialog and
 * its parent.
 */
package com.melnevex.garvato.flow.article

import android.app.Dialog
import android.content.Intent
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.flow.portune.activity.PortuneActivity

internal class AddCoinDialogCallback(private val activity: ArticleDetailActivity, private val parentDialog: Dialog) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        val gaTracker = Trackers.gaTracker
        gaTracker?.trackAddCoinEvent("article")
        val intent = Intent(activity, PortuneActivity::class.java)
        intent.putExtra("portune_feature", "article")
        // The result is delivered back to ArticleDetailActivity under request code 432.
        activity.startActivityForResult(intent, 432)

        parentDialog.dismiss()
        dialog.dismiss()
    }
}
