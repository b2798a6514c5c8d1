package com.melnevex.garvato.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.melnevex.garvato.dialog.DialogCallback

object DialogUtils {

    /**
     * A message with a negative button that only closes it and a positive button that hands the
     * dialog to [positiveCallback].
     */
    fun showMessageAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        negativeText: String?,
        positiveText: String?,
        positiveCallback: DialogCallback?
    ) {
        lateinit var dialog: AlertDialog
        dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(negativeText) { d, _ -> d.dismiss() }
            .setPositiveButton(positiveText) { _, _ -> positiveCallback?.onClick(dialog) }
            .create()
        dialog.show()
    }
}
