/*
 * Builds Android Bundles from flash-sale service details and logs them as named analytics events.
 * Most methods go through AppHelpers.logFirebaseEvent, while two call the application instance's
 * firebaseAnalytics directly. Each method is stateless and independent, and callers pick the one
 * that matches the user action. When a value reached through a nullable field is missing,
 * templated string fields fall back to the text null and integer fields fall back to 0.
 */
package com.melnevex.garvato.analytic

import android.os.Bundle
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import unnamed.AppHelpers

object FlashSaleGaAnalytic {

    fun tagEventQuestionFlashSaleSuccess(
        serviceModel: ServicesModel?,
        discountCode: String?
    ) {
        // A null service logs nothing at all, so no event is recorded for that call.
        if (serviceModel == null) return
        val parameters = Bundle()
        parameters.putString("id", "${serviceModel.id}")
        parameters.putString("name", serviceModel.title)
        parameters.putString("use_discount_code", discountCode ?: "")
        parameters.putString("user_id", serviceModel.ownerId)
        // Without a flash sale, the template renders the text null here, while discount_price
        // below falls back to 0.
        parameters.putString("discount_percent", "${serviceModel.flashSale?.percentDiscount}")
        parameters.putInt("price", serviceModel.price)
        parameters.putInt("discount_price", (serviceModel.flashSale?.flashSalePrice ?: 0))
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "service_qa_flashsale_only_success", parameters)
    }

    fun tagEventServiceFlashSaleClick(flashSaleModel: WidgetServiceFlashSaleModel) {
        val parameters = Bundle()
        // Without a service, id becomes the text null, name and user_id are stored as null, and
        // price is sent as 0.
        parameters.putString("id", "${flashSaleModel.service?.id}")
        parameters.putString("name", flashSaleModel.service?.title)
        parameters.putString("user_id", flashSaleModel.service?.ownerId)
        parameters.putString("discount_percent", "${flashSaleModel.percentDiscount}")
        parameters.putInt("price", (flashSaleModel.service?.price ?: 0))
        parameters.putInt("discount_price", (flashSaleModel.flashSalePrice ?: 0))
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "service_flashsale_click", parameters)
    }

    fun tagEventServiceFlashSaleShareClick() {
        // Logs straight on firebaseAnalytics with an empty Bundle instead of going through
        // AppHelpers.logFirebaseEvent.
        GarvaToApplication.getInstance().firebaseAnalytics.logEvent(
            "service_flashsale_list_share_click",
            Bundle()
        )
    }

    fun tagEventWidgetFlashSaleMoreClick() {
        GarvaToApplication.getInstance().firebaseAnalytics.logEvent(
            "widget_flashsale_more_click",
            Bundle()
        )
    }

    /**
     * Sends the same values as tagEventServiceFlashSaleClick plus widget_id, but under the keys
     * service_name and service_id rather than name and id.
     */
    fun tagWidgetEventServiceFlashSaleClick(widgetId: String, serviceFlashSaleModel: WidgetServiceFlashSaleModel) {
        val parameters = Bundle()
        parameters.putString("widget_id", widgetId)
        parameters.putString("service_name", serviceFlashSaleModel.service?.title)
        parameters.putString("service_id", "${serviceFlashSaleModel.service?.id}")
        parameters.putString("user_id", serviceFlashSaleModel.service?.ownerId)
        parameters.putString("discount_percent", "${serviceFlashSaleModel.percentDiscount}")
        parameters.putInt("price", (serviceFlashSaleModel.service?.price ?: 0))
        parameters.putInt("discount_price", (serviceFlashSaleModel.flashSalePrice ?: 0))
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, "widget_flashsale_click", parameters)
    }
}
