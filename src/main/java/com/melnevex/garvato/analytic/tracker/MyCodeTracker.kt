/*
 * Reports the purchase flow for codes: a banner click, a package tap, a purchase tap and its
 * success, and applying a discount code. All arguments are non-null, so every parameter each
 * method adds is always present.
 */
package com.melnevex.garvato.analytic.tracker

import com.melnevex.garvato.analytic.AnalyticsManager
import com.melnevex.garvato.analytic.AnalyticKey.ID
import com.melnevex.garvato.analytic.AnalyticKey.NAME
import com.melnevex.garvato.analytic.AnalyticKey.PRICE
import com.melnevex.garvato.analytic.AnalyticKey.ADBANNER_ID
import com.melnevex.garvato.analytic.AnalyticKey.BUTTON
import com.melnevex.garvato.analytic.AnalyticKey.CODE

class MyCodeTracker(
    manager: AnalyticsManager,
) : BaseTracker(
    manager,
) {

    fun trackBannerClickEvent(
        bannerId: String,
        action: String,
    ) {
        // BUTTON records the action string passed by the caller.
        manager.trackEvent(
            eventName = "code_banner_click",
            params = {
                addParam(ADBANNER_ID, bannerId)
                addParam(BUTTON, action)
            },
        )
    }

    fun trackCodePackageClickEvent(
        packageId: String,
        packagePrice: String,
        packageName: String,
    ) {
        // The three package events share the ID, PRICE and NAME keys, so one package can be
        // followed from tap to purchase by its id. packagePrice is a String, so the Firebase
        // adapter sends it as text rather than as a number.
        manager.trackEvent(
            eventName = "code_package_click",
            params = {
                addParam(ID, packageId)
                addParam(PRICE, packagePrice)
                addParam(NAME, packageName)
            },
        )
    }

    fun trackCodePurchaseClickEvent(
        packageId: String,
        packagePrice: String,
        packageName: String,
    ) {
        manager.trackEvent(
            eventName = "code_purchase_click",
            params = {
                addParam(ID, packageId)
                addParam(PRICE, packagePrice)
                addParam(NAME, packageName)
            },
        )
    }

    fun trackCodePurchaseSuccessEvent(
        packageId: String,
        packagePrice: String,
        packageName: String,
    ) {
        manager.trackEvent(
            eventName = "code_purchase_success",
            params = {
                addParam(ID, packageId)
                addParam(PRICE, packagePrice)
                addParam(NAME, packageName)
            },
        )
    }

    fun trackCodeUseClickEvent(discountCode: String) {
        // The discount code itself is sent as CODE.
        manager.trackEvent(
            eventName = "code_use_click",
            params = {
                addParam(CODE, discountCode)
            },
        )
    }

    companion object
}
