/*
 * Callback interface that receives the UI data of a tapped campaign widget.
 */
package com.melnevex.garvato.flow.campaign.ranking.listener

import com.melnevex.garvato.flow.campaign.ranking.model.CampaignWidgetUiData

interface CampaignClickListener {
    fun onCampaignClick(campaignWidgetUiData: CampaignWidgetUiData)
}
