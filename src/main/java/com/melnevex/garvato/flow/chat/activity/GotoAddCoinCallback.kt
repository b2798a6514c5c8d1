/*
 * On a dialog click, records an add-coin tracking event tagged "tip", starts the coin purchase
 * screen with the "chat" feature extra, and then dismisses the dialog.
 */
package com.melnevex.garvato.flow.chat.activity

import android.app.Dialog
import android.content.Intent
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.flow.portune.activity.PortuneActivity

class GotoAddCoinCallback(private val activity: ChatActivity) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        Trackers.gaTracker?.trackAddCoinEvent("tip")
        Intent(activity, PortuneActivity::class.java).apply {
            putExtra("portune_feature", "chat")
        }.also(activity::startActivity)
        dialog.dismiss()
    }
}
