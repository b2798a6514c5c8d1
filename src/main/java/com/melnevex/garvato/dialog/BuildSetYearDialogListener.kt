/*
 * Handles a click in the year list: it stores the picked year and the adapter's list on the shared
 * builder, opens the month step, then dismisses the year dialog.
 */
package com.melnevex.garvato.dialog

import androidx.appcompat.app.AlertDialog
import com.melnevex.garvato.flow.leftdrawer.model.SelectedModel

class BuildSetYearDialogListener(private val builder: SetBirthDateDialog.Builder, private val dialog: AlertDialog) : SetBirthListener {

    override fun onItemClick(value: Int, selectedList: java.util.ArrayList<SelectedModel>) {
        builder.year = value
        builder.yearList = selectedList
        builder.buildSetMonthDialog()
        dialog.dismiss()
    }
}
