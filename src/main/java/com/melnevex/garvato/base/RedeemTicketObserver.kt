/*
 * Handles the result of redeeming a ticket. A success saves the ticket count and next ticket time
 * and schedules TicketWorker. A 400 error starts a fresh balance fetch, limited by the activity's
 * pendingCount.
 */
package com.melnevex.garvato.base

import android.util.Log

import com.androidnetworking.error.ANError
import com.melnevex.garvato.flow.ticket.TicketWorker
import com.melnevex.garvato.flow.ticket.model.TicketBalanceModel
import com.melnevex.garvato.utils.SharedPrefUtils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RedeemTicketObserver(private val activity: MainActivity) : Observer<TicketBalanceModel> {

    override fun onError(e: Throwable) {
        // On a 400 response, fetch the balance again while fewer than three fetches were made
        if (activity.pendingCount < 3) {
            if (e is ANError && e.errorCode == 400) {
                activity.fetchTicketBalance()
            }
        }
    }

    override fun onSubscribe(disposable: Disposable) {
        activity.disposable.add(disposable)
    }

    override fun onNext(ticketModel: TicketBalanceModel) {
        if (ticketModel.nextTicketTime != null) {
            SharedPrefUtils.setTicket(activity, ticketModel.currentTicket, ticketModel.nextTicketTime!!.time)
            Log.e("redeem Ticket Balance", ticketModel.currentTicket.toString())
            Log.e("redeem Ticket Time   ", ticketModel.nextTicketTime.toString())
            TicketWorker.setTicketWorker(activity, ticketModel.nextTicketTime!!)
        } else {
            // Without a next ticket time, the stored time is 0 and no worker is scheduled.
            SharedPrefUtils.setTicket(activity, ticketModel.currentTicket, 0)
        }
    }

    override fun onComplete() {}
}
