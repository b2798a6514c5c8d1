/*
 * Opens TermAndPrivacyActivity with the "term_policy_type" extra set to "term" when the dialog's
 * terms link is clicked.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.app.Dialog
import android.content.Intent
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.flow.userprofile.activity.TermAndPrivacyActivity

class TermPolicyDialogCallback(val activity: AnswerQuestionActivity) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        activity.let {
            val intent = Intent(it, TermAndPrivacyActivity::class.java)
            intent.putExtra("term_policy_type", "term")
            // The dialog is not dismissed here, unlike in SendTermConfirmDialogCallback.
            it.startActivity(intent)
        }
    }
}
