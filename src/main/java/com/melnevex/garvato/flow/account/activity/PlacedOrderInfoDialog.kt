package com.melnevex.garvato.flow.account.activity

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.melnevex.garvato.R

/**
 * Shown to a provider who taps delete account (DisableAccountActivity, its one caller) instead of
 * the delete confirmation; it only informs and closes.
 */
class PlacedOrderInfoDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.delete_account_dialog_delete_message)
            .setPositiveButton(R.string.i_get_it, null)
            .create()
    }
}
