/*
 * Applies flash sale request results to one flash sale row, filling or hiding the row on success
 * and showing an error text on failure.
 */
package com.melnevex.garvato.flow.fortune.widget.ui.adapter

import android.view.View

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.flow.horoscope.model.DailyHoroscopeWidgetModel

internal class FlashSaleRequestListener(private val holder: WidgetHomeAdapter.FlashSaleHolder,
                                        private val adapter: WidgetHomeAdapter) : WidgetHomeAdapter.WidgetRequest {

    /**
     * Horoscope callbacks defer to the interface defaults.
     */
    override fun onRequestDailyHoroscopeFail() {
        super.onRequestDailyHoroscopeFail()
    }

    override fun onRequestDailyHoroscopeFinish(model: DailyHoroscopeWidgetModel) {
        super.onRequestDailyHoroscopeFinish( model)
    }

    override fun onRequestQaFlashSaleFinish(serviceModelList: List<WidgetServiceFlashSaleModel>) {
        // An empty list or an expired first entry stops the countdown, clears the list and hides
        // the row; only the first entry is checked.
        if (serviceModelList.isEmpty() || serviceModelList[0].isFlashSaleExpire()){
            holder.stopCountDown()
            adapter.flashSaleAdapter.clear()
            adapter.showItemView(holder.itemView, false)
        }else{
            // A null end date skips the countdown, but the list is still filled and the row shown.
            serviceModelList[0].endDate?.let { holder.startCountDown(it) }
            adapter.flashSaleAdapter.setServiceList(serviceModelList)
            adapter.showItemView(holder.itemView, true)
        }
        // Either way the loading text is hidden once a result arrives.
        holder.binding.txtLoadingFlashSale.visibility = View.GONE
    }

    override fun onRequestQaFlashSaleFail() {
        adapter.flashSaleAdapter.clear()
        holder.binding.txtLoadingFlashSale.text = holder.context.getString(R.string.something_went_wrong_title)
        holder.binding.txtLoadingFlashSale.visibility = View.VISIBLE
    }
}
