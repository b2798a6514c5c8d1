/*
 * Dialog callback that reloads the flash-sale list 1500 ms after it fires, by posting the
 * activity's refresh runnable to its handler.
 */
package com.melnevex.garvato.flow.fortune.flashsale.ui

import android.app.Dialog
import com.melnevex.garvato.dialog.DialogCallback

class RefreshAfterCountdownCallback(private val activity: FlashSaleServiceListActivity) :
    DialogCallback {
    override fun onClick(dialog: Dialog) {
        activity.handler.postDelayed(activity.refreshDataRunnable, 1500)
    }
}
