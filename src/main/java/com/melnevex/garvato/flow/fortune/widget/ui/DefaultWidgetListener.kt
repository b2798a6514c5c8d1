/*
 * Supplies a do-nothing implementation of WidgetListener, so a subclass overrides only the widget
 * callbacks it cares about and inherits empty bodies for the rest. Each override shown here
 * ignores its arguments and returns without side effects, including the ones that are handed a
 * callback or request object, which are never called back.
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
import com.melnevex.garvato.services.model.enums.HoroscopeType

/**
 * Open so screens can extend it; because each body is empty, a missing override fails silently
 * rather than at compile time.
 */
open class DefaultWidgetListener: WidgetListener {
    override fun onSeeMoreLotteryClicked() {}

    override fun onWidgetUserItemsClick(widgetModel: WidgetModel?, userItemsModel: WidgetUserItemsModel?) { }

    override fun onWidgetTellerRankingItemsClick(widgetModel: WidgetModel?, userItemsModel: WidgetUserItemsModel?) {}

    override fun onWidgetSeeMoreTellerRanking(widgetModel: WidgetModel) {}

    override fun onWidgetBannerItemsClick(widgetBannerItemsModel: WidgetBannerItemsModel?) {}

    override fun onWidgetArticleItemsClick(widgetModel: WidgetModel?, articleItemsModel: WidgetArticleItemsModel?) { }

    override fun onWidgetServiceItemsClick(widgetModel: WidgetModel?, serviceItemsModel: WidgetServiceItemsModel?) {}

    override fun onWidgetQuizItemsClick(widgetModel: WidgetModel?, quizItemsModel: WidgetQuizItemsModel?) {}

    override fun onWidgetCardOfTheDayClick() {}

    override fun onWidgetLinkItemsClick(linkItemsModel: WidgetLinkItemModel?) {}

    override fun onCampaignClick(campaignModel: CampaignWidgetUiData, widgetModel: WidgetModel?) {}

    /**
     * The WidgetRequest passed in is dropped, so nothing is loaded or reported back unless a
     * subclass overrides this.
     */
    override fun onSeeMoreDailyHoroClicked(dailyHoroModel: DailyHoroscopeWidgetModel?, widgetRequestInterface: WidgetHomeAdapter.WidgetRequest) {}

    override fun onWmyHoroClicked(horoscopeType: HoroscopeType) {}

    override fun onWidgetYipseeClick() {}

    override fun onWidgetSeamsiClick() {}

    override fun onWidgetPhoneNumberClick() {}

    override fun onWidgetPackageClick(actionUrl: String) {}

    override fun onWidgetReferralClick(actionUrl: String) {}

    /**
     * Whoever asks for daily horoscope data through this default gets no answer, because the
     * request object is never called back; a host that shows that widget has to override it.
     */
    override fun onRequestDailyHoroscope(widgetRequestInterface: WidgetHomeAdapter.WidgetRequest) {}

    override fun onShareDailyHoroClick(dailyHoroModel: DailyHoroModel) {}

    override fun onSeeMoreWidget(widgetModel: WidgetModel) {}

    override fun onTopTellerItemClicked(
        widgetModel: WidgetModel,
        widgetSuggestTellerModel: WidgetSuggestTellerModel
    ) {}

    override fun onSeeMoreTopTeller(widgetModel: WidgetModel) {}

    /**
     * The FollowStatusCallBack is never invoked here, so a follow button wired to this default
     * never gets a status update.
     */
    override fun onFollowClick(
        userId: Int,
        nickname: String,
        listener: FollowStatusCallBack
    ) {}

    /**
     * Like onRequestDailyHoroscope, the flash-sale request is ignored, so nothing ever comes back
     * through the listener.
     */
    override fun onQaFlashSaleRequest(listener: WidgetHomeAdapter.WidgetRequest) {}

    override fun onQaFlashSaleClick(
        widgetId: String,
        serviceFlashSaleModel: WidgetServiceFlashSaleModel
    ) {
    }

    override fun onQaFlashSaleMoreClick(widgetModel: WidgetModel) {}

    /**
     * The view and click tagging hooks take the banner id, position label and index, and both are
     * no-ops by default.
     */
    override fun onTagBannerView(bannerId: Int, bannerPos: String, bannerIndex: Int) {}
    override fun onTagBannerClick(bannerId: Int, bannerPos: String, bannerIndex: Int) {}
    /**
     * Empty by default, so a guest user sees no dialog unless a subclass shows one.
     */
    override fun onShowDialogForUserGuest() { }

}
