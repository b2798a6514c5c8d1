/*
 * Campaign screen callbacks with empty default bodies, so implementers override only the events
 * they handle.
 */
package com.melnevex.garvato.flow.campaign.ranking.listener

import com.melnevex.garvato.flow.campaign.ranking.model.CampaignInfoModel

interface CampaignListener {
    fun onWidgetCampaignClick(campaignInfoModel: CampaignInfoModel) {}
    fun onRuleAndConditionClick(url: String?) {}
    fun onUserClick(userId: Int) {}
}
