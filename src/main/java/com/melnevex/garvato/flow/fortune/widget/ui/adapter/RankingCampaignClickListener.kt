/*
 * Forwards a campaign click to the adapter's listener, pairing the clicked campaign's UI data with
 * the widget model this listener was built with.
 */
package com.melnevex.garvato.flow.fortune.widget.ui.adapter

import com.melnevex.garvato.flow.campaign.ranking.listener.CampaignClickListener
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignWidgetUiData
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel

internal class RankingCampaignClickListener(private val adapter: WidgetHomeAdapter, private val model: WidgetModel) : CampaignClickListener {
    override fun onCampaignClick(campaignWidgetUiData: CampaignWidgetUiData) { adapter.mListener.onCampaignClick(campaignWidgetUiData, model) }
}
