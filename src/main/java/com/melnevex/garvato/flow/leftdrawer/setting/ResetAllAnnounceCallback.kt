/*
 * Resets announcement state entirely. It overwrites the saved AnnounceTime with id 0, the current
 * time as dd/MM/yyyy HH:mm:ss in the default locale, and forceShow true. It then sets both
 * announcement labels on the activity to N/A, shows a toast and dismisses the dialog. The record
 * it builds is the same one resetTestData stores.
 */
package com.melnevex.garvato.flow.leftdrawer.setting

import android.app.Dialog
import android.widget.Toast
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.flow.announce.model.AnnounceTime
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.utils.SharedPrefUtils
import java.util.Date
import java.util.Locale

class ResetAllAnnounceCallback(private val activity: EasterEggActivity) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        val newAnnounceTime = AnnounceTime()
        newAnnounceTime.announceId = 0
        val currentDate = Date()
        val currentLocate = Locale.getDefault()
        val strTimeStamps = DateTimeHelper.getStrDateInFormat(currentDate, "dd/MM/yyyy HH:mm:ss", currentLocate)
        newAnnounceTime.announceTimeStamp = strTimeStamps
        newAnnounceTime.forceShow = true
        SharedPrefUtils.saveAnnounceTime(activity, newAnnounceTime)
        activity.adsConfigBinding.txtResetDurationDetail.text = "N/A"

        //Last show popup
        activity.adsConfigBinding.txtLastShowPopup.text = "N/A"
        Toast.makeText(activity, "Reset success", Toast.LENGTH_SHORT).show()
        dialog.dismiss()
    }
}
