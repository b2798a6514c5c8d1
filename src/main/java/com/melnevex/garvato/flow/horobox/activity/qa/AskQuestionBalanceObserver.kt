/*
 * Drives the ticket part of AskQuestionActivity's payment panel from a ticket-balance stream. It
 * shows a loading dialog on subscription, then on each balance either starts a countdown to the
 * next ticket when none are left, or saves the balance and collects an already-due ticket. On
 * error it swaps the pay-by-ticket button for a retry button. The subscription joins the
 * activity's disposable, and all results (freeCount, countDownTimer, views) are written straight
 * into the activity.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.view.View
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.ticket.TicketWorker
import com.melnevex.garvato.flow.ticket.model.TicketBalanceModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

internal class AskQuestionBalanceObserver(private val activity: AskQuestionActivity, private val confirmMode: Boolean) : Observer<TicketBalanceModel> {

    /**
     * The loading dialog opens as soon as the request is subscribed, so the panel stays blocked
     * until onNext or onError dismisses it.
     */
    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)

        activity.loadingDialog?.show(activity.supportFragmentManager, "Loading user balance")
        activity.loadingDialog?.setContent(activity.getString(R.string.txt_wait_a_sec))
    }

    override fun onNext(ticketModel: TicketBalanceModel) {
        activity.loadingDialog?.dismissAllowingStateLoss()

        activity.paymentBinding.btnPayByTicket.visibility = View.VISIBLE
        activity.paymentBinding.btnRetryGetTicket.visibility = View.GONE
        activity.freeCount = ticketModel.currentTicket
        activity.paymentBinding.txtTicketCount.text = ticketModel.currentTicket.toString()
        if (ticketModel.currentTicket == 0 && ticketModel.nextTicketTime != null) {
            // Seconds until the next ticket plus a five-second margin, floored at zero: a ticket
            // due in 40 s gives a 45 s countdown, while one overdue by 20 s gives -15, which is
            // stored as 0.
            var timeLeft = DateTimeHelper.calculateTimeLeftInSec(ticketModel.nextTicketTime!!) + 5
            timeLeft = if (timeLeft >= 0) timeLeft else 0
            SharedPrefUtils.setTicket(activity, ticketModel.currentTicket, ticketModel.nextTicketTime!!.time)
            TicketWorker.setTicketWorker(activity, ticketModel.nextTicketTime!!)
            activity.countDownTimer = AskQuestionTicketCountdownTimer(activity, timeLeft.toLong(), TimeUnit.SECONDS)
            if (!activity.countDownTimer!!.isStart()) {
                activity.countDownTimer!!.start()
            }
        } else {
            // With tickets left, or with no next time known, no countdown runs, and the saved time
            // is refreshed only when the server supplies one.
            if (ticketModel.nextTicketTime != null) {
                SharedPrefUtils.setTicket(activity, ticketModel.currentTicket, ticketModel.nextTicketTime!!.time)
                // If the next-ticket time has already passed, the ticket is collected right away.
                if (DateTimeHelper.calculateTimeLeftInSec(ticketModel.nextTicketTime!!) < 0) {
                    activity.collectTicket()
                }
            }
            // Confirm mode is restored only on this branch, never while the countdown runs.
            if (confirmMode) {
                activity.setConfirmMode(true)
            }
        }
    }

    override fun onError(e: Throwable) {
        activity.loadingDialog?.dismiss()
        activity.paymentBinding.btnRetryGetTicket.visibility = View.VISIBLE
        activity.paymentBinding.btnPayByTicket.visibility = View.GONE
    }

    override fun onComplete() {

    }
}
