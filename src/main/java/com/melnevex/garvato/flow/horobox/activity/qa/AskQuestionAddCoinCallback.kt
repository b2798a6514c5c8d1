/*
 * Reacts to a tap in the add-coin dialog. It records an add-coin analytics event tagged "service",
 * then opens PortuneActivity with the "portune_feature" extra set to "chat", and finally dismisses
 * the dialog.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.app.Dialog
import android.content.Intent
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.flow.portune.activity.PortuneActivity

class AskQuestionAddCoinCallback(private val activity: AskQuestionActivity) : DialogCallback
{
    override fun onClick(dialog: Dialog)
    {
        Trackers.gaTracker?.trackAddCoinEvent("service")
        val intent = Intent(activity, PortuneActivity::class.java)
        intent.putExtra("portune_feature", "chat")
        activity.startActivity(intent)
        dialog.dismiss()
    }
}
