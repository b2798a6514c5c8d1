package com.melnevex.garvato.analytic.tracker

import com.melnevex.garvato.analytic.AnalyticsManager
import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.analytic.AnalyticKey.DISCOUNT_CODE
import com.melnevex.garvato.analytic.AnalyticKey.SERVICE_ID
import com.melnevex.garvato.analytic.AnalyticKey.SERVICE_PRICE
import com.melnevex.garvato.analytic.AnalyticKey.WIDGET_ID
import com.melnevex.garvato.analytic.AnalyticKey.PROVIDER_CATEGORY_ID
import com.melnevex.garvato.analytic.AnalyticKey.PROVIDER_ID
import com.melnevex.garvato.analytic.AnalyticKey.PROVIDER_NAME
import com.melnevex.garvato.analytic.AnalyticKey.SERVICE_FLASH_SALE_ID
import com.melnevex.garvato.analytic.AnalyticKey.SERVICE_SPECIAL_PRICE
import com.melnevex.garvato.analytic.AnalyticKey.SERVICE_TYPE
import com.melnevex.garvato.analytic.AnalyticKey.SHOP_NAME

class FlashSaleTracker(
    manager: AnalyticsManager,
) : BaseTracker(
    manager,
) {

    /**
     * A null model means no event is sent.
     */
    fun trackQuestionFlashSaleSuccessEvent(
        model: ServicesModel?,
        discountCode: String?,
    ) {
        model ?: return

        // toString() turns each provider and service field into text, so a null field is sent as
        // "null". A missing discountCode is sent as "".
        manager.trackEvent(
            eventName = "service_qa_flashsale_only_success",
            params = {
                addParam(SERVICE_ID, model.assetSourceId)
                addParam(PROVIDER_CATEGORY_ID, model.providerCategoryId.toString())
                addParam(PROVIDER_ID, model.providerId.toString())
                addParam(PROVIDER_NAME, model.providerName.toString())
                addParam(SERVICE_TYPE, model.serviceType.toString())
                addParam(SHOP_NAME, model.shopName)
                addParam(DISCOUNT_CODE, discountCode.orEmpty())
            },
        )
    }

    fun trackServiceFlashSaleClickEvent(
        widgetId: String,
        model: WidgetServiceFlashSaleModel,
    ) {
        // Service fields keep their own types. When model.service is null, every one of them is
        // null.
        manager.trackEvent(
            eventName = "widget_flashsale_click",
            params = {
                addParam(WIDGET_ID, widgetId)
                addParam(SERVICE_ID, model.service?.assetSourceId)
                addParam(PROVIDER_CATEGORY_ID, model.service?.providerCategoryId)
                addParam(PROVIDER_ID, model.service?.providerId)
                addParam(PROVIDER_NAME, model.service?.providerName)
                addParam(SHOP_NAME, model.service?.shopName)
                addParam(SERVICE_TYPE, model.service?.serviceType)
                addParam(SERVICE_PRICE, model.originPrice)
                addParam(SERVICE_SPECIAL_PRICE, model.servicePrice)
            },
        )
    }

    fun trackServiceFlashSaleShareClickEvent() {
        manager.trackEvent(
            eventName = "service_flashsale_click",
        )
    }

    fun trackWidgetFlashSaleMoreClickEvent() {
        manager.trackEvent(
            eventName = "widget_flashsale_more_click",
        )
    }

    /**
     * In this overload there is no widget id. The flash sale id, service id, provider name and
     * shop name become "" when missing, but the category and provider ids can still be null.
     */
    fun trackServiceFlashSaleClickEvent(model: WidgetServiceFlashSaleModel) {
        manager.trackEvent(
            eventName = "service_flashsale_click",
            params = {
                addParam(SERVICE_FLASH_SALE_ID, model.flashSaleId.orEmpty())
                addParam(SERVICE_ID, model.service?.assetSourceId.orEmpty())
                addParam(PROVIDER_CATEGORY_ID, model.service?.providerCategoryId)
                addParam(PROVIDER_ID, model.service?.providerId)
                addParam(PROVIDER_NAME, model.service?.providerName.orEmpty())
                addParam(SHOP_NAME, model.service?.shopName.orEmpty())
            },
        )
    }
}
