/*
 * Handles a tap on a flash-sale item by logging the click, skipped when no flash-sale tracker is
 * returned. It then opens QaServiceDetailActivity with the item's service id as "service_id". That
 * extra carries null when the model has no service.
 */
package com.melnevex.garvato.flow.fortune.flashsale.activity

import android.content.Intent
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.fortune.flashsale.adapter.FlashSaleQaAdapter
import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity

class FlashSaleQaClickListener(private val activity: FlashSaleServiceListActivity) : FlashSaleQaAdapter.FlashSaleQaListener {
    override fun onQaFlashSaleClick(flashSaleModel: WidgetServiceFlashSaleModel) {
        Trackers.getFlashSaleTracker()?.trackServiceFlashSaleClickEvent(flashSaleModel)

        val intent = Intent(activity, QaServiceDetailActivity::class.java)
        intent.putExtra("service_id", flashSaleModel.service?.id)
        activity.startActivity(intent)
    }
}
