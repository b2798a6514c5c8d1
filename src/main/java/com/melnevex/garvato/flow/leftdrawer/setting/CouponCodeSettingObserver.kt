/*
 * Feeds a product-settings response into the coupon debug switch on EasterEggActivity. The
 * subscription is added to the activity's disposable and shows a progress bar, which onNext and
 * onError hide. If the settings name a coupon gateway, the switch is turned on and true is saved;
 * otherwise the saved value is shown unchanged. An error turns the switch off and saves false.
 * Setting isChecked fires any checked-change listener on the switch when the state changes.
 */
package com.melnevex.garvato.flow.leftdrawer.setting

import android.view.View
import com.melnevex.garvato.flow.portune.model.ProductSettingAllModel
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class CouponCodeSettingObserver(private val activity: EasterEggActivity) : Observer<ProductSettingAllModel> {
    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
        activity.hamburgerMenuConfigBinding.progressBarCouponcode.visibility = View.VISIBLE
    }

    override fun onNext(response: ProductSettingAllModel) {
        activity.hamburgerMenuConfigBinding.progressBarCouponcode.visibility = View.GONE
        val isEnabled = activity.checkCouponIsEnable(response.settings)
        if (isEnabled) {
            activity.hamburgerMenuConfigBinding.switchCouponcodeDebug.isChecked = isEnabled
            SharedPrefUtils.saveDebugCouponCode(activity, isEnabled)
        } else {
            val isDebug = SharedPrefUtils.getDebugCouponCode(activity)
            activity.hamburgerMenuConfigBinding.switchCouponcodeDebug.isChecked = isDebug
        }
    }

    override fun onError(e: Throwable) {
        activity.hamburgerMenuConfigBinding.switchCouponcodeDebug.isChecked = false
        activity.hamburgerMenuConfigBinding.progressBarCouponcode.visibility = View.GONE
        SharedPrefUtils.saveDebugCouponCode(activity, false)
    }

    override fun onComplete() {
    }

}
