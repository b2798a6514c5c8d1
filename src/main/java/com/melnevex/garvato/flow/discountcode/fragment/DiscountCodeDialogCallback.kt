package com.melnevex.garvato.flow.discountcode.fragment

import android.app.Dialog
import com.melnevex.garvato.dialog.DialogCallback

/**
 * The "I get it" button of the dialog that says an added code can't be used for this service
 * (DiscountCodeResultObserver): it closes the dialog; the list was already refreshed.
 */
class DiscountCodeDialogCallback(private val fragment: MyDiscountCodeFragment) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
    }
}
