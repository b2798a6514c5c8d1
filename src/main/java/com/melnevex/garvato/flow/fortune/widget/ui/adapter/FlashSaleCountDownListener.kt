/*
 * When the flash sale countdown ends, empties the sale list, shows a loading message and schedules
 * the holder's refresh runnable on its handler 1500 ms later.
 */
package com.melnevex.garvato.flow.fortune.widget.ui.adapter

import android.view.View

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.campaign.ranking.listener.CountDownViewListener

internal class FlashSaleCountDownListener(private val adapter: WidgetHomeAdapter, private val holder: WidgetHomeAdapter.FlashSaleHolder
) : CountDownViewListener {

    override fun onCountDownFinish() {
        // Clearing first keeps the ended sale's items off screen while the refresh is pending.
        adapter.flashSaleAdapter.clear()
        holder.binding.txtLoadingFlashSale.text = holder.context.getString(R.string.loading)
        holder.binding.txtLoadingFlashSale.visibility = View.VISIBLE
        holder.handler.postDelayed(holder.refreshDataRunnable, 1500)
    }

}
