/*
 * Receives a page of flash-sale results on the main thread and updates the activity's list,
 * countdown, placeholder and loading state. Only page 0 starts the countdown and handles the sale
 * being over; later pages only feed the adapter. finishOnError decides whether an empty first page
 * or any error closes the screen.
 */
package com.melnevex.garvato.flow.fortune.flashsale.ui

import android.view.View
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.R
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class FlashSaleListObserver(
    private val activity: FlashSaleServiceListActivity,
    private val finishOnError: Boolean
) : Observer<List<WidgetServiceFlashSaleModel>> {
    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {
        // The subscription is kept in the activity's disposable container. The loading dialog
        // stays up until onNext or onError dismisses it.
        activity.disposable.add(d)
        activity.showLottieLoadingDialog()
    }

    override fun onNext(serviceFlashSaleList: List<WidgetServiceFlashSaleModel>) {
        if (activity.page == 0 && serviceFlashSaleList.isNotEmpty()) {
            // The first item's end date is used as the end time of the whole sale.
            activity.binding.countdownView.start(
                serviceFlashSaleList[0].endDate,
                CountDownFinishListener(activity)
            )
            activity.binding.placeHolderView.hide()
        } else if (activity.page == 0 && serviceFlashSaleList.isEmpty()) {
            if (finishOnError) {
                activity.onBackPressed()
            } else {
                GarvatoDialogController(activity).showSimpleDialog(
                    DialogDetailModel().also { model ->
                        model.titleString = activity.getString(R.string.flash_sale_is_over)
                        model.positiveText = activity.getString(R.string.ok)
                        model.positiveButtonColor = R.color.blue_dialog
                        model.dismissCallback = ExpiredFlashSaleCloseCallback(activity)
                        model.showCloseButton = false
                    }
                )
            }
        }
        // This runs for every page, including an empty first page after the dialog or back
        // navigation.
        activity.adapter.setServiceList(serviceFlashSaleList)
        activity.binding.swipeRefreshLayout.isRefreshing = false
        activity.dismissLottieLoadingDialog()
    }

    override fun onError(throwable: Throwable) {
        // With finishOnError, the screen closes without dismissing the loading dialog or the
        // refresh indicator here.
        if (finishOnError) {
            activity.onBackPressed()
        } else {
            activity.dismissLottieLoadingDialog()
            activity.binding.swipeRefreshLayout.isRefreshing = false
            // A retry placeholder appears only when the first page fails. A failed later page
            // leaves the list already shown.
            if (activity.page == 0) {
                activity.binding.placeHolderView.showErrorPlaceholder(throwable, View.OnClickListener {
                    activity.requestFlashSaleList(finishOnError)
                })
            }
        }
    }
}
