/*
 * Reacts to a tap in the add-point dialog. It records an add-point analytics event tagged
 * "service", opens AchievementActivity with no extras, and dismisses the dialog.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.app.Dialog
import android.content.Intent
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.flow.achievement.activity.AchievementActivity

class AskQuestionAddPointCallback(private val activity: AskQuestionActivity) : DialogCallback
{
    override fun onClick(dialog: Dialog)
    {
        Trackers.gaTracker?.trackAddPointEvent("service")
        activity.startActivity(Intent(activity, AchievementActivity::class.java))
        dialog.dismiss()
    }
}
