/*
 * Reports campaign screen and widget interactions. Each method names one event and fills its
 * parameter map through addParam, which leaves out any null value, then hands both to
 * AnalyticsManager.trackEvent. Campaign ids arrive as Int on campaign screens but as String from
 * the widget events, so the same CAMPAIGN_ID key carries either type.
 */
package com.melnevex.garvato.analytic.tracker

import com.melnevex.garvato.analytic.AnalyticsManager
import com.melnevex.garvato.analytic.AnalyticKey.ACTION_URL
import com.melnevex.garvato.analytic.AnalyticKey.CAMPAIGN_ID
import com.melnevex.garvato.analytic.AnalyticKey.INDEX
import com.melnevex.garvato.analytic.AnalyticKey.POSITION
import com.melnevex.garvato.analytic.AnalyticKey.USER_ID
import com.melnevex.garvato.analytic.AnalyticKey.WIDGET_ID
import com.melnevex.garvato.analytic.AnalyticKey.CAMPAIGN_NAME
import com.melnevex.garvato.analytic.AnalyticKey.LAYOUT_TYPE
import com.melnevex.garvato.analytic.AnalyticKey.TYPE

class CampaignTracker(
    manager: AnalyticsManager,
) : BaseTracker(
    manager,
) {

    fun trackCampaignClickEvent(
        campaignId: Int?,
        campaignName: String?,
    ) {
        // With campaignId 5 and a null name, the map holds only CAMPAIGN_ID = 5.
        manager.trackEvent(
            eventName = "campaign_click",
            params = {
                addParam(CAMPAIGN_ID, campaignId)
                addParam(CAMPAIGN_NAME, campaignName)
            },
        )
    }

    fun trackCampaignDetailViewEvent(
        campaignId: Int?,
        campaignName: String?,
    ) {
        manager.trackEvent(
            eventName = "campaign_detail_view",
            params = {
                addParam(CAMPAIGN_ID, campaignId)
                addParam(CAMPAIGN_NAME, campaignName)
            },
        )
    }

    /**
     * No parameters are added for this event.
     */
    fun trackCampaignListViewEvent() =
        manager.trackEvent(eventName = "campaign_list_view")

    fun trackCampaignRuleClickEvent(
        campaignId: Int?,
        campaignName: String?,
        actionUrl: String?,
    ) {
        // actionUrl is recorded as given; a null url just omits ACTION_URL.
        manager.trackEvent(
            eventName = "campaign_rule_click",
            params = {
                addParam(CAMPAIGN_ID, campaignId)
                addParam(CAMPAIGN_NAME, campaignName)
                addParam(ACTION_URL, actionUrl)
            },
        )
    }

    fun trackCampaignShareClickEvent(
        campaignId: Int?,
        campaignName: String?,
        type: String?,
    ) {
        // type is passed through as given and is left out when null.
        manager.trackEvent(
            eventName = "campaign_share_click",
            params = {
                addParam(CAMPAIGN_ID, campaignId)
                addParam(CAMPAIGN_NAME, campaignName)
                addParam(TYPE, type)
            },
        )
    }

    fun trackCampaignUserProfileClickEvent(
        campaignId: Int?,
        campaignName: String?,
        userId: Int?,
    ) {
        // All three values are optional; a call with only nulls still reaches trackEvent, with no
        // parameters.
        manager.trackEvent(
            eventName = "campaign_user_profile_click",
            params = {
                addParam(CAMPAIGN_ID, campaignId)
                addParam(CAMPAIGN_NAME, campaignName)
                addParam(USER_ID, userId)
            },
        )
    }

    /**
     * campaignId is a non-null String here, so CAMPAIGN_ID is always present.
     */
    fun trackLiveWidgetCampaignClickEvent(campaignId: String) {
        manager.trackEvent(
            eventName = "live_widget_campaign_click",
            params = {
                addParam(CAMPAIGN_ID, campaignId)
            },
        )
    }

    fun trackWidgetCampaignClickEvent(
        widgetId: String?,
        campaignId: String?,
        actionUrl: String?,
        layoutType: Int?,
    ) {
        // layoutType is an Int while the other three are Strings; any of the four may be missing.
        manager.trackEvent(
            eventName = "widget_campaign_click",
            params = {
                addParam(WIDGET_ID, widgetId)
                addParam(CAMPAIGN_ID, campaignId)
                addParam(ACTION_URL, actionUrl)
                addParam(LAYOUT_TYPE, layoutType)
            },
        )
    }

    fun trackWidgetCampaignViewEvent(
        campaignId: Int?,
        position: Int,
        index: Int,
    ) {
        // position and index are non-null, so they are always sent, even when campaignId is null
        // and left out.
        manager.trackEvent(
            eventName = "widget_campaign_view",
            params = {
                addParam(CAMPAIGN_ID, campaignId)
                addParam(POSITION, position)
                addParam(INDEX, index)
            },
        )
    }
}
