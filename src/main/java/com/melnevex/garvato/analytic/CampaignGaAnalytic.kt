/*
 * Logs campaign and campaign-widget events to Firebase through AppHelpers.logFirebaseEvent, one
 * method per event under a fixed event name. Most methods build a Bundle of string parameters
 * inline. The object holds no state, so the methods can be called in any order.
 */
package com.melnevex.garvato.analytic

import android.os.Bundle
import com.melnevex.garvato.GarvaToApplication
import unnamed.AppHelpers

object CampaignGaAnalytic {

    fun tagEventCampaignClick(campaignId: Int?, campaignName: String?) {
        val eventName = "campaign_click"
        val params = Bundle().apply {
            // A null campaignId becomes the string "null" through Kotlin's toString on a nullable,
            // so the key is always present. A null campaignName is stored as a null string value.
            putString("campaign_id", campaignId.toString())
            putString("campaign_name", campaignName)
        }
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    fun tagEventCampaignDetailView(campaignId: Int?, campaignName: String?) {
        val eventName = "campaign_detail_view"
        val params = Bundle().apply {
            putString("campaign_id", campaignId.toString())
            putString("campaign_name", campaignName)
        }
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    fun tagEventCampaignListView() {
        val eventName = "campaign_list_view"
        // The bundle is left empty, so this event is logged with no parameters.
        val params = Bundle().apply {
        }
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    fun tagEventCampaignRuleClick(campaignId: Int?, campaignName: String?, actionUrl: String?) {
        val eventName = "campaign_rule_click"
        val params = Bundle().apply {
            putString("campaign_id", campaignId.toString())
            putString("campaign_name", campaignName)
            putString("action_url", actionUrl)
        }
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    fun tagEventCampaignShareClick(campaignId: Int?, campaignName: String?, type: String?) {
        val eventName = "campaign_share_click"
        val params = Bundle().apply {
            putString("campaign_id", campaignId.toString())
            putString("campaign_name", campaignName)
            putString("type", type)
        }
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    fun tagEventCampaignUserProfileClick(campaignId: Int?, campaignName: String?, userId: Int?) {
        val eventName = "campaign_user_profile_click"
        val params = Bundle().apply {
            putString("campaign_id", campaignId.toString())
            putString("campaign_name", campaignName)
            // userId is converted the same way, so a null id is sent as "null".
            putString("user_id", userId.toString())
        }
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    fun tagEventLiveWidgetCampaignClick(campaignId: String) {
        val eventName = "live_widget_campaign_click"
        // The parameters come from AppHelpers.createBundle rather than an inline Bundle.
        // campaignId is passed twice, along with two key names.
        val params = AppHelpers.createBundle(campaignId, "campaignId", "campaign_id", campaignId)
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    fun tagEventWidgetCampaignClick(widgetId: String?, campaignId: String?, actionUrl: String?, layoutType: Int?) {
        val eventName = "widget_campaign_click"
        val params = Bundle().apply {
            putString("widget_id", widgetId)
            putString("campaign_id", campaignId)
            putString("action_url", actionUrl)
            // Unlike the Int ids elsewhere, the safe call keeps a null layoutType null here, so no
            // "null" string is sent.
            putString("layout_type", layoutType?.toString())
        }
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }

    fun tagEventWidgetCampaignView(campaignId: Int?, position: Int, index: Int) {
        val eventName = "widget_campaign_view"
        val params = Bundle().apply {
            // Here the campaign id goes under "id" rather than "campaign_id". position and index
            // are non-null Ints, so they are always present: for example (7, 2, 0) gives id "7",
            // position "2", index "0".
            putString("id", campaignId.toString())
            putString("position", position.toString())
            putString("index", index.toString())
        }
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }
}
