/*
 * Handles taps on flash-sale items by logging an analytics event and then opening the detail
 * screen for the tapped service.
 */
package com.melnevex.garvato.flow.fortune.flashsale.ui

import android.content.Intent
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.fortune.flashsale.adapter.FlashSaleQaAdapter
import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.flow.userprofile.activity.QaServiceDetailActivity

class FlashSaleItemClickListener(private val activity: FlashSaleServiceListActivity) : FlashSaleQaAdapter.FlashSaleQaListener {
    override fun onQaFlashSaleClick(flashSaleModel: WidgetServiceFlashSaleModel) {
        // If the tracker is absent, the tap only navigates.
        Trackers.flashSaleTracker?.trackServiceFlashSaleClickEvent(flashSaleModel)
        activity.apply {
            startActivity(Intent(this, QaServiceDetailActivity::class.java).apply {
                // The id is passed as it is, so an entry without a service sends a null extra.
                putExtra("service_id", flashSaleModel.service?.id)
            })
        }
    }
}
