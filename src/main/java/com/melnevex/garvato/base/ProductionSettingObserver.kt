/*
 * Receives the product settings and enables or disables the promotion-code entry in the activity's
 * drawer. The entry is enabled when any gateway mentions a coupon; otherwise the stored debug
 * coupon flag decides.
 */
package com.melnevex.garvato.base

import com.melnevex.garvato.flow.portune.model.ProductSettingAllModel
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Locale

class ProductionSettingObserver(private val activity: MainActivity) : Observer<ProductSettingAllModel> {
    override fun onSubscribe(d: Disposable) {
        // The subscription joins the activity's disposable container so the activity can dispose
        // of it.
        activity.disposable.add(d)
    }

    override fun onNext(productSetting: ProductSettingAllModel) {
        // If the settings list is null, the drawer is left unchanged.
        productSetting.settings?.let { it ->
            var isUsePromotionCode = false
            it.forEach {
                // The match ignores case, so "Coupon" or "COUPON" within a gateway name also
                // counts; null gateways are skipped.
                if (it.portuneGateway?.lowercase(Locale.ENGLISH)?.contains("coupon") == true)
                    isUsePromotionCode = true
            }
            val debugCouponStatus = SharedPrefUtils.getDebugCouponCode(activity)
            if(!isUsePromotionCode){
                activity.drawerListAdapter?.setEnablePromotionCode(debugCouponStatus)
            } else {
                activity.drawerListAdapter?.setEnablePromotionCode(true)
            }
        }
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
