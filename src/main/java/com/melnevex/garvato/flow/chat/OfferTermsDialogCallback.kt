/*
 * Handles a dialog click by opening the terms screen, passing "term" as the policy type; the
 * dialog itself is left open here.
 */
package com.melnevex.garvato.flow.chat

import android.app.Dialog
import android.content.Intent
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.flow.userprofile.activity.TermAndPrivacyActivity

internal class OfferTermsDialogCallback(val chatView: ChatView) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        val termIntent = Intent(chatView.context, TermAndPrivacyActivity::class.java).apply {
            putExtra(
                "term_policy_type",
                "term"
            )
        }
        chatView.context.startActivity(termIntent)
    }
}
