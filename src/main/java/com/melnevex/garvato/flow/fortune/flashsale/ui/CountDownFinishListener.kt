/*
 * When the on-screen countdown ends, shows a notice with no close button saying the sale is over.
 * Dismissing the notice schedules a delayed list reload through RefreshAfterCountdownCallback.
 */
package com.melnevex.garvato.flow.fortune.flashsale.ui

import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.campaign.ranking.listener.CountDownViewListener

class CountDownFinishListener(private val activity: FlashSaleServiceListActivity) :
    CountDownViewListener {
    override fun onCountDownFinish() {
        GarvatoDialogController(activity).showSimpleDialog(
            DialogDetailModel().also { model ->
                model.titleString = activity.getString(R.string.flash_sale_is_over)
                model.positiveText = activity.getString(R.string.ok)
                model.positiveButtonColor = R.color.blue_dialog
                // Dismissing here reloads the list after a delay. The empty-first-page dialog in
                // FlashSaleListObserver leaves the screen instead.
                model.dismissCallback = RefreshAfterCountdownCallback(activity)
                model.showCloseButton = false
            }
        )
    }
}
