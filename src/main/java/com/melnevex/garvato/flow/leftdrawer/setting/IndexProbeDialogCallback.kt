package com.melnevex.garvato.flow.leftdrawer.setting

import android.app.Dialog
import com.melnevex.garvato.dialog.DialogCallback

class IndexProbeDialogCallback : DialogCallback {
    /**
     * dismiss is never reached, because the index access throws first.
     */
    override fun onClick(dialog: Dialog) {
        val topics = listOf(1, 2)
        // Out-of-range access on purpose: throws to force a crash
        topics[10]
        dialog.dismiss()
    }
}
