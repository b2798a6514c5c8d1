/*
 * Moves the saved announcement timestamp 30 days forward, keeps its id, and writes it back in the
 * dd/MM/yyyy HH:mm:ss pattern. When nothing is saved, no record is written, yet the duration label
 * is still set to N/A and the toast is still shown.
 */
package com.melnevex.garvato.flow.leftdrawer.setting

import android.app.Dialog
import android.widget.Toast
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.flow.announce.model.AnnounceTime
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.utils.SharedPrefUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ResetAnnounceDurationCallback(private val activity: EasterEggActivity) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        val announceTime = SharedPrefUtils.getAnnounceTime(activity)
        if (announceTime != null) {
            val newAnnounceTime = AnnounceTime()
            newAnnounceTime.announceId = announceTime.announceId
            val currentDate = Calendar.getInstance()
            val currentLocate = Locale.getDefault()
            val stampDate = announceTime.getDateStamp(currentLocate)
            currentDate.time = stampDate
            // Calendar.add rolls over month and year, so the 20th of a 31-day month becomes the
            // 19th of the next month, with the time of day kept.
            currentDate.add(Calendar.DATE, 30)
            val timeStamps = Date(currentDate.timeInMillis)
            //Save Data
            val strTimeStamps = DateTimeHelper.getStrDateInFormat(timeStamps, "dd/MM/yyyy HH:mm:ss", currentLocate)
            newAnnounceTime.announceTimeStamp = strTimeStamps
            SharedPrefUtils.saveAnnounceTime(activity, newAnnounceTime)
        }
        activity.adsConfigBinding.txtResetDurationDetail.text = "N/A"
        Toast.makeText(activity, "Reset success", Toast.LENGTH_SHORT).show()
        dialog.dismiss()
    }
}
