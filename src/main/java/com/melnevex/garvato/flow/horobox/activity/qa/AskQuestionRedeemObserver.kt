/*
 * Handles the ticket balance returned after a redeem. It closes the loading dialog and copies the
 * ticket count into the activity and shared preferences. When at least one ticket remains, the
 * screen is in confirm mode and the service costs nothing, it replaces the payment panel with the
 * free bottom button. On error it shows an error dialog and offers the retry button instead of
 * pay-by-ticket.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.view.View
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.ticket.model.TicketBalanceModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

internal class AskQuestionRedeemObserver(private val activity: AskQuestionActivity) : Observer<TicketBalanceModel> {

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(ticketModel: TicketBalanceModel) {
        activity.loadingDialog?.dismissAllowingStateLoss()
        activity.freeCount = ticketModel.currentTicket
        // A missing next-ticket time is saved as 0, so the stored count is always paired with a
        // time value.
        if (ticketModel.nextTicketTime != null) {
            SharedPrefUtils.setTicket(activity, ticketModel.currentTicket, ticketModel.nextTicketTime!!.time)
        } else {
            SharedPrefUtils.setTicket(activity, ticketModel.currentTicket, 0L)
        }

        if (ticketModel.currentTicket <= 0) return
        if (activity.inConfirmMode.not()) return

        //check service is free
        if ((activity.service?.price ?: 0) != 0) return

        activity.bottomButtonBinding.bottomBtnView.visibility = View.VISIBLE
        activity.paymentBinding.payButtonView.visibility = View.GONE
        activity.bottomButtonBinding.imgBottomViewTitle.visibility = View.GONE
        activity.bottomButtonBinding.txtBottomViewTitle.text = activity.getString(R.string.free_horoscope_now)
    }

    override fun onError(e: Throwable) {
        DialogHelper.showErrorDialog(activity, e, null)
        activity.paymentBinding.btnRetryGetTicket.visibility = View.VISIBLE
        activity.paymentBinding.btnPayByTicket.visibility = View.GONE
    }

    override fun onComplete() {

    }
}
