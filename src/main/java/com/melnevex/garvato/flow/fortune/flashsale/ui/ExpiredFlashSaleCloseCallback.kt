/*
 * Dialog callback that leaves the flash-sale screen by running the activity's back handling when
 * it fires.
 */
package com.melnevex.garvato.flow.fortune.flashsale.ui

import android.app.Dialog
import com.melnevex.garvato.dialog.DialogCallback

class ExpiredFlashSaleCloseCallback(private val activity: FlashSaleServiceListActivity) :
    DialogCallback {
    override fun onClick(dialog: Dialog) {
        activity.onBackPressed()
    }
}
