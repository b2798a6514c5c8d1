/*
 * Passes the clicked row's item to the adapter's listener, if one is set.
 */
package com.melnevex.garvato.flow.campaign.ranking.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CampaignItemClickListener(private val holder: CampaignListAdapter.ViewHolder, private val adapter: CampaignListAdapter) : (View) -> Unit {
    override fun invoke(view: View) {
        // Skips clicks while the holder has no adapter position, such as after removal.
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            adapter.listener?.onWidgetCampaignClick(adapter.getItem(holder.bindingAdapterPosition))
        }
    }
}
