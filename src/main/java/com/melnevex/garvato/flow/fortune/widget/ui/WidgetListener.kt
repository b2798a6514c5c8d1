/*
 * Declares the callbacks that home-screen widget views use to hand clicks, "see more" actions and
 * data requests to the screen that owns them. In the code shown, WidgetLinkAdapter calls
 * onWidgetLinkItemsClick and WidgetQaFlashSaleAdapter calls onQaFlashSaleClick. Four methods, the
 * hot menu one and the three village ranking ones, have empty default bodies, so implementers may
 * leave them out. Every other method declared here must be implemented.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import com.melnevex.garvato.flow.campaign.ranking.model.CampaignWidgetUiData
import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetArticleItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetBannerItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetLinkItemModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetQuizItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetServiceItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetSuggestTellerModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetUserItemsModel
import com.melnevex.garvato.flow.fortune.widget.ui.adapter.WidgetHomeAdapter
import com.melnevex.garvato.flow.horoscope.model.DailyHoroModel
import com.melnevex.garvato.flow.horoscope.model.DailyHoroscopeWidgetModel
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.flow.village.enums.VillagePeriodOption
import com.melnevex.garvato.flow.village.view.VillageTopRankFlagView
import com.melnevex.garvato.models.data.WidgetHotMenuItem
import com.melnevex.garvato.services.model.enums.HoroscopeType

/**
 * Extending WidgetHomeAdapter.BannerGaListener means every implementer is also a banner listener.
 */
interface WidgetListener : WidgetHomeAdapter.BannerGaListener {
    /**
     * Unlike the click callbacks, the request methods for daily horoscope, village ranking and QA
     * flash sale receive a WidgetHomeAdapter.WidgetRequest from the caller together with the
     * request.
     */
    fun onRequestDailyHoroscope(widgetRequestInterface: WidgetHomeAdapter.WidgetRequest)
    fun onSeeMoreDailyHoroClicked(
        dailyHoroModel: DailyHoroscopeWidgetModel?,
        widgetRequestInterface: WidgetHomeAdapter.WidgetRequest
    )

    fun onSeeMoreTopTeller(widgetModel: WidgetModel)
    fun onTopTellerItemClicked(
        widgetModel: WidgetModel,
        widgetSuggestTellerModel: WidgetSuggestTellerModel
    )

    fun onWidgetPhoneNumberClick()
    fun onWidgetYipseeClick()
    fun onWidgetSeamsiClick()
    fun onWidgetQuizItemsClick(widgetModel: WidgetModel?, quizItemsModel: WidgetQuizItemsModel?)
    fun onWidgetArticleItemsClick(
        widgetModel: WidgetModel?,
        articleItemsModel: WidgetArticleItemsModel?
    )

    fun onWidgetBannerItemsClick(widgetBannerItemsModel: WidgetBannerItemsModel?)
    fun onWidgetServiceItemsClick(
        widgetModel: WidgetModel?,
        serviceItemsModel: WidgetServiceItemsModel?
    )

    fun onWidgetUserItemsClick(widgetModel: WidgetModel?, userItemsModel: WidgetUserItemsModel?)
    fun onWidgetTellerRankingItemsClick(
        widgetModel: WidgetModel?,
        userItemsModel: WidgetUserItemsModel?
    )

    /**
     * The parameter is nullable, but WidgetLinkAdapter always passes the item it bound, which is
     * non-null.
     */
    fun onWidgetLinkItemsClick(linkItemsModel: WidgetLinkItemModel?)
    fun onWidgetPackageClick(actionUrl: String)
    fun onWidgetSeeMoreTellerRanking(widgetModel: WidgetModel)
    fun onSeeMoreLotteryClicked()
    fun onWidgetCardOfTheDayClick()
    /**
     * The body is empty by default, so a tap on a hot menu entry is ignored unless the implementer
     * overrides this.
     */
    fun onHotMenuSelected(position: Int, widgetModel: WidgetHotMenuItem) {

    }

    fun onWidgetReferralClick(actionUrl: String)
    fun onShareDailyHoroClick(dailyHoroModel: DailyHoroModel)

    //WMY HOROSCOPE
    fun onWmyHoroClicked(horoscopeType: HoroscopeType)
    fun onShowDialogForUserGuest()
    fun onSeeMoreWidget(widgetModel: WidgetModel)

    fun onFollowClick(userId: Int, nickname: String, listener: FollowStatusCallBack)

    /*
    CAMPAIGN
     */
    fun onCampaignClick(campaignModel: CampaignWidgetUiData, widgetModel: WidgetModel?)
    /**
     * Like the two village methods below, this is empty by default, so without an override nothing
     * is done with the ranking request.
     */
    fun onRequestVillageRanking(
        period: VillagePeriodOption,
        listener: WidgetHomeAdapter.WidgetRequest
    ) {

    }

    fun onVillageRankingItemClick(view: VillageTopRankFlagView) {

    }

    fun onSeeMoreVillageRankingClick(period: VillagePeriodOption) {

    }

    /**
     * FLASH SALE OF WIDGET QA SERVICE
     */
    fun onQaFlashSaleRequest(listener: WidgetHomeAdapter.WidgetRequest)
    fun onQaFlashSaleMoreClick(widgetModel: WidgetModel)
    /**
     * Receives the widget id that WidgetQaFlashSaleAdapter holds when the card is tapped, not when
     * it was bound, together with the tapped flash-sale model.
     */
    fun onQaFlashSaleClick(widgetId:String, serviceFlashSaleModel: WidgetServiceFlashSaleModel)
}
