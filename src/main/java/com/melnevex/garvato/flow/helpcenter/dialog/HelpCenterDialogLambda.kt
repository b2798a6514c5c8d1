/*
 * Serves as one of two callbacks of the help-center issue report dialog, chosen by index: index 0
 * fills the given SimpleDialogModel with the success title, message, check image and OK text, and
 * the other branch dismisses the given fragment and then the report dialog.
 */
package com.melnevex.garvato.flow.helpcenter.dialog

import androidx.fragment.app.DialogFragment
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.common.SimpleDialogModel

class HelpCenterDialogLambda(
    @JvmField val dialog: HelpCenterIssuesReportDialog,
    @JvmField val index: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        // Every index other than 0 takes the dismiss branch, not just 1.
        when (index) {
            0 -> {
                val model = o as SimpleDialogModel
                model.title = dialog.getString(R.string.help_center_issues_report_dialog_success_title)
                model.message = dialog.getString(R.string.help_center_issues_report_dialog_success_message)
                model.imageResId = R.drawable.ic_check_evergreen_rounded
                model.positiveTitle = dialog.getString(R.string.ok)
            }
            else -> {
                (o as DialogFragment).dismiss()
                dialog.dismiss()
            }
        }
    }
}
