/*
 * Closes the claim success dialog, then reports the successful claim through the fragment's
 * listener.
 */
package com.melnevex.garvato.flow.portune.fragment

import android.app.Dialog
import com.melnevex.garvato.dialog.DialogCallback

class TrueMortuneDialogCallback(val fragment: TrueMortuneFragment) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()

        fragment.listener?.onClaimCoinSuccess()
    }
}
