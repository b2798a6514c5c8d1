/*
 * Handles the end of the birth-date dialog. It saves the picked weekday on the activity, copies it
 * into the personal-info row, sends it to the server and then closes the dialog.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.annotation.SuppressLint
import androidx.appcompat.app.AlertDialog
import com.melnevex.garvato.dialog.SetBirthDateDialog
import com.melnevex.garvato.flow.userprofile.model.EditSecretInfo
import com.melnevex.garvato.services.model.enums.MenuProfileType

class ProfileActionSelectBirthDayOfWeekListener(private val activity: ProfileEditActivity):
    SetBirthDateDialog.Builder.SetBirthDateListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onBirthDateSelectFinish(
        birthDate: String?,
        dayOfWeek: Int?,
        dialog: AlertDialog,
    ) {
        val data = activity.adapter?.getMenu(MenuProfileType.MENU_PERSONAL_EDIT_INFO_VIEW)
        // This must run before updateBirthDayOfWeek, which reads activity.dayOfWeek as the patch
        // value.
        activity.dayOfWeek = dayOfWeek.toString()
        if (data != null) {
            (data as EditSecretInfo).birthDayOfWeek = activity.dayOfWeek
            activity.adapter?.notifyDataSetChanged()
        }
        activity.updateBirthDayOfWeek()
        dialog.dismiss()
    }
}
