/*
 * Records discount-code banner, package, purchase and code-use actions as analytics events. Each
 * method builds a Bundle of string parameters and hands it to logEvent, which forwards it to
 * AppHelpers.logFirebaseEvent.
 */
package com.melnevex.garvato.analytic

import android.os.Bundle
import com.melnevex.garvato.GarvaToApplication
import unnamed.AppHelpers

object MyCodeGaAnalytic {

    fun tagBannerClickedEvent(bannerId: String, action: String) {
        val bundle = Bundle()
        bundle.putString("banner_id",bannerId)
        bundle.putString("action_url",action)
        // The banner index is always sent as the string 0, whichever banner was clicked.
        bundle.putString("index","0")
        logEvent("code_banner_click", bundle)
    }

    /**
     * The package click, purchase click and purchase success events send the same three keys and
     * differ only in event name.
     */
    fun tagCodePackageClickedEvent(packageId: String, packagePrice: String, packageName: String) {
        val bundle = Bundle()
        bundle.putString("package_id",packageId)
        bundle.putString("package_coin_price",packagePrice)
        bundle.putString("package_name",packageName)
        logEvent("code_package_click", bundle)
    }

    fun tagCodePurchaseClickedEvent(packageId: String, packagePrice: String, packageName: String) {
        val bundle = Bundle()
        bundle.putString("package_id",packageId)
        bundle.putString("package_coin_price",packagePrice)
        bundle.putString("package_name",packageName)
        logEvent("code_purchase_click", bundle)
    }

    fun tagCodePurchaseSuccessEvent(packageId: String, packagePrice: String, packageName: String) {
        val bundle = Bundle()
        bundle.putString("package_id",packageId)
        bundle.putString("package_coin_price",packagePrice)
        bundle.putString("package_name",packageName)
        logEvent("code_purchase_success", bundle)
    }

    fun tagCodeUseClickedEvent(discountCode: String) {
        val bundle = Bundle()
        bundle.putString("discount_code",discountCode)
        logEvent("code_use_click", bundle)
    }

    @JvmStatic
    fun logEvent(name: String, bundle: Bundle) {
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, name, bundle)
    }
}
