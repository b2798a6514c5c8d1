/*
 * Host callbacks for the live tab list. The adapter forwards campaign and live-card clicks here
 * and passes the whole listener to the upcoming-schedule holder.
 */
package com.melnevex.garvato.flow.live.view.adapter

import com.melnevex.garvato.flow.campaign.ranking.model.CampaignWidgetUiData
import com.melnevex.garvato.flow.live.model.LiveUiData

interface MainLiveTabListener {
    fun onCampaignClick(campaignWidgetUiData: CampaignWidgetUiData)
    fun onLiveClick(liveModel: LiveUiData)
    fun onScheduleClick()
}
