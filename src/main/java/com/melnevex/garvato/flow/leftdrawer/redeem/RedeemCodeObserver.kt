/*
 * Drives one redeem request from start to result. Subscribing registers the disposable with the
 * activity and shows a full-screen loading animation. Either result dismisses the animation and
 * then shows a dialog whose listener is RedeemDialogClickListener with 0 on success or 1 on error.
 */
package com.melnevex.garvato.flow.leftdrawer.redeem

import android.text.TextUtils
import com.androidnetworking.error.ANError
import com.melnevex.garvato.R
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.flow.login.model.auth.result.ObErrorResult
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import unnamed.RedeemDialogClickListener

class RedeemCodeObserver(
    private val activity: RedeemActivity,
    private val loading: LottieFullScreenLoading,
) : Observer<RedeemResponseModel> {

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
        loading.show(activity.supportFragmentManager, "lottie")
    }

    override fun onNext(redeemResponseModel: RedeemResponseModel) {
        loading.dismissAllowingStateLoss()
        // Case-sensitive check: a currency of "Point" with amount 50 puts the point strings around
        // 50, and any other currency uses the coin strings.
        val message = if (redeemResponseModel.currency.contains("Point")) {
            "${activity.getString(R.string.receive_point)} ${redeemResponseModel.amount} ${activity.getString(R.string.point)}"
        } else {
            "${activity.getString(R.string.receive_coin)} ${redeemResponseModel.amount} ${activity.getString(R.string.coin)}"
        }
        DialogHelper.showSuccessDialog(activity, message, RedeemDialogClickListener(activity, 0))
    }

    override fun onError(e: Throwable) {
        loading.dismissAllowingStateLoss()
        // Lets the user submit again after a failure.
        activity.getBinding().btnSubmit.isEnabled = true
        val error: ObErrorResult? = (e as ANError?)?.getErrorAsObject(ObErrorResult::class.java)

        // No dialog appears when the error body has no data or an empty message, so the user sees
        // only the loading disappear.
        if (error != null && error.data != null && error.data.message != null) {
            val messageErr: String? = error.data.message
            if (!TextUtils.isEmpty(messageErr)) {
                DialogHelper.showErrorDialog(activity, messageErr!!, RedeemDialogClickListener(activity, 1))
            }
        }
    }

    override fun onComplete() {
    }
}
