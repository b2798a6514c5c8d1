/*
 * Bottom sheet that can refuse to close: while enableDismiss is false, dismiss calls go to the
 * listener, which decides what happens.
 */
package com.melnevex.garvato.flow.donate

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

class DonateBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {

    private var enableDismiss: Boolean? = null
    private var listener: DonateBottomSheetListener? = null

    interface DonateBottomSheetListener {
        fun onDismiss(dialog: DonateBottomSheetDialog)
    }

    override fun dismiss() {
        // Only an explicit false blocks closing; unset (null) or true dismisses normally. With
        // false and no listener, nothing happens.
        if (enableDismiss != null && enableDismiss == false) {
            listener?.onDismiss(this)
        } else {
            super.dismiss()
        }
    }

    fun setEnableDismiss(isEnableDismiss: Boolean) {
        this.enableDismiss = isEnableDismiss
    }

    fun setListener(listener: DonateBottomSheetListener) {
        this.listener = listener
    }
}
