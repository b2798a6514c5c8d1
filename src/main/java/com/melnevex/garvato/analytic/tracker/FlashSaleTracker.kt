/*
 * Reports flash-sale interactions on services: the question flow's success event, widget and list
 * clicks, and two parameterless clicks. Each method reads service fields from its model into an
 * AnalyticsManager event. The methods differ in how they treat missing fields: some leave the key
 * out, some send an empty string, and some convert the value to a string.
 */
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

    fun trackQuestionFlashSaleSuccessEvent(
        model: ServicesModel?,
        discountCode: String?,
    ) {
        // Without a model, nothing is tracked.
        model ?: return

        // toString() turns every service field into a String, so if a field is null these keys
        // carry "null". SHOP_NAME takes ownerName unconverted and is left out in that case.
        // DISCOUNT_CODE is "" when no code is given.
        manager.trackEvent(
            eventName = "service_qa_flashsale_only_success",
            params = {
                addParam(SERVICE_ID, model.id.toString())
                addParam(PROVIDER_CATEGORY_ID, model.categoryId.toString())
                addParam(PROVIDER_ID, model.ownerId.toString())
                addParam(PROVIDER_NAME, model.ownerName.toString())
                addParam(SERVICE_TYPE, model.type.toString())
                addParam(SHOP_NAME, model.ownerName)
                addParam(DISCOUNT_CODE, discountCode.orEmpty())
            },
        )
    }

    fun trackServiceFlashSaleClickEvent(
        widgetId: String,
        model: WidgetServiceFlashSaleModel,
    ) {
        // When model.service is null, only WIDGET_ID and, if set, SERVICE_SPECIAL_PRICE are sent.
        // The other fields keep their own types.
        manager.trackEvent(
            eventName = "widget_flashsale_click",
            params = {
                addParam(WIDGET_ID, widgetId)
                addParam(SERVICE_ID, model.service?.id?.toString())
                addParam(PROVIDER_CATEGORY_ID, model.service?.categoryId)
                addParam(PROVIDER_ID, model.service?.ownerId)
                addParam(PROVIDER_NAME, model.service?.ownerName)
                addParam(SHOP_NAME, model.service?.ownerName)
                addParam(SERVICE_TYPE, model.service?.type)
                addParam(SERVICE_PRICE, model.service?.price)
                addParam(SERVICE_SPECIAL_PRICE, model.flashSalePrice)
            },
        )
    }

    /**
     * No parameters are added.
     */
    fun trackServiceFlashSaleShareClickEvent() {
        manager.trackEvent(
            eventName = "service_flashsale_list_share_click",
        )
    }

    fun trackWidgetFlashSaleMoreClickEvent() {
        manager.trackEvent(
            eventName = "widget_flashsale_more_click",
        )
    }

    /**
     * This overload takes no widget id and is reported as service_flashsale_click. orEmpty() keeps
     * the id and name keys present as "" when data is missing, while the category and owner ids
     * are left out when null.
     */
    fun trackServiceFlashSaleClickEvent(model: WidgetServiceFlashSaleModel) {
        manager.trackEvent(
            eventName = "service_flashsale_click",
            params = {
                addParam(SERVICE_FLASH_SALE_ID, model.service?.flashSale?.id?.toString().orEmpty())
                addParam(SERVICE_ID, model.service?.id?.toString().orEmpty())
                addParam(PROVIDER_CATEGORY_ID, model.service?.categoryId)
                addParam(PROVIDER_ID, model.service?.ownerId)
                addParam(PROVIDER_NAME, model.service?.ownerName.orEmpty())
                addParam(SHOP_NAME, model.service?.ownerName.orEmpty())
            },
        )
    }
}
