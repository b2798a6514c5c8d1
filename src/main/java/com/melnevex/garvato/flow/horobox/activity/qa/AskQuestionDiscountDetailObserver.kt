/*
 * Applies a discount code once the server returns its details. onSubscribe shows the loading
 * dialog and calls setDiscountService(false) before any result arrives; only a valid result calls
 * it again with true. A valid result also stores the model and the code on the activity, while an
 * invalid one calls resetDiscount. On success and on network errors, the discount group is made
 * visible and the code view is updated.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.view.View
import com.androidnetworking.error.ANError
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.horobox.model.qa.DiscountServiceModel
import com.melnevex.garvato.helper.ErrorHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class AskQuestionDiscountDetailObserver(
    private val activity: AskQuestionActivity,
    private val discountCode: String
) : Observer<DiscountServiceModel>
{
    override fun onComplete()
    {
    }

    override fun onSubscribe(d: Disposable)
    {
        activity.disposable.add(d)
        activity.loadingDialog?.show(activity.supportFragmentManager, "loading_discount_code")
        activity.setDiscountService(false)
    }

    override fun onNext(qaDiscount: DiscountServiceModel)
    {
        activity.loadingDialog?.dismiss()
        activity.paymentBinding.groupDiscount.visibility = View.VISIBLE

        // isValid is nullable, so null counts as invalid and takes the reset path.
        if (qaDiscount.isValid == true)
        {
            activity.discountService = qaDiscount
            activity.discountCode = discountCode
            activity.setDiscountService(true)
            Trackers.gaTracker?.trackDiscountCodeAvailableEvent(discountCode)
        }
        else
        {
            activity.resetDiscount()
            Trackers.gaTracker?.trackDiscountCodeUnAvailableEvent(discountCode)
        }
        activity.paymentBinding.discountCodeView.setDiscountDetail(discountCode, qaDiscount)
    }

    override fun onError(e: Throwable)
    {
        activity.loadingDialog?.dismiss()
        GarvatoDialogController(activity).showErrorDialogByErrorCode(e, activity.disposable, null, null)

        // Only ANError updates the code view and resets the discount. Any other error just shows
        // the error dialog and leaves the discount group as it was.
        if(e is ANError)
        {
            activity.paymentBinding.groupDiscount.visibility = View.VISIBLE

            val response = ErrorHelper.getErrorResult(e)
            val errorCodeString = response?.data?.errorCodeString
            // Example: errorCodeString "D12" gives "(D12)". A null gives "", so the message then
            // ends in a trailing space.
            val errorCodeDisplay = if (errorCodeString != null) "($errorCodeString)" else ""
            val errorMessage = "${response?.data?.message ?: ""} $errorCodeDisplay"
            activity.paymentBinding.discountCodeView.setUseCodeFail(discountCode, errorMessage)
            activity.resetDiscount()
        }
    }
}
