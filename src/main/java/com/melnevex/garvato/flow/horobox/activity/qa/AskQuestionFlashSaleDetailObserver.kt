/*
 * Fetches the flash-sale detail of the selected service behind a non-cancelable progress dialog.
 * It then stores the returned service on the activity, refreshes the buy-button label and the
 * header price view, switches to confirm mode and sets RESULT_OK with the service attached. Errors
 * close the progress dialog and show an error dialog, and the subscription joins the activity's
 * disposable.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.app.Activity
import androidx.core.content.ContextCompat
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

internal class AskQuestionFlashSaleDetailObserver(private val activity: AskQuestionActivity, private val dialog: SweetAlertDialog) : Observer<ServicesModel> {

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
        dialog.progressHelper.barColor = ContextCompat.getColor(activity, R.color.green_loading_progress_color)
        dialog.setTitleText(activity.resources.getString(R.string.txt_wait_a_sec))
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onNext(serviceModel: ServicesModel) {
        dialog.dismiss()
        activity.service = serviceModel
        // The button total is the service's current price (0 with no service) plus the priority
        // price, added only when the question is priority and settings are loaded: 300 with a
        // priority price of 50 gives 350, and without priority it stays 300.
        val totalPrice = (activity.service?.getCurrentServicePrice()
                ?: 0) + if (activity.viewModel.isPriorityQuestion && activity.viewModel.questionSettings != null) activity.viewModel.questionSettings!!.priorityPrice.toInt() else 0

        activity.binding.questionPaymentLayout.txtBtnCoinPrice.text = String.format("%s %s %s", activity.getString(R.string.confirm_buy_service), NumberFormatHelper.getNumberWithComma(totalPrice), activity.getString(R.string.coin))
        activity.binding.headerUserAskView.garvatoPriceView.setConfigDisablePoint(activity.pointDisabled).setPrice(serviceModel.price, serviceModel.pointPrice, serviceModel.flashSale?.flashSalePrice)
        activity.setConfirmMode(true)
        activity.resultIntent.putExtra("user_service_model", serviceModel)
        activity.setResult(Activity.RESULT_OK, activity.resultIntent)
    }

    override fun onError(e: Throwable) {
        dialog.dismiss()
        DialogHelper.showErrorDialog(activity, e, null)
    }

    override fun onComplete() {

    }
}
