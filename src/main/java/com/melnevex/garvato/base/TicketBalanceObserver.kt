/*
 * Saves the fetched ticket balance and decides how the next ticket is claimed: either redeemTicket
 * runs at once or TicketWorker is scheduled for the next ticket time. Each subscription also
 * raises pendingCount, which RedeemTicketObserver uses to limit its refetches.
 */
package com.melnevex.garvato.base

import com.melnevex.garvato.flow.ticket.TicketWorker
import com.melnevex.garvato.flow.ticket.model.TicketBalanceModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.utils.SharedPrefUtils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class TicketBalanceObserver(private val activity: MainActivity) : Observer<TicketBalanceModel> {

    override fun onSubscribe(disposable: Disposable) {
        activity.disposable.add(disposable)
        activity.pendingCount++
    }

    override fun onNext(ticketModel: TicketBalanceModel) {
        if (ticketModel.nextTicketTime != null) {
            // Three seconds are added to the time left. If the time left is -5, nextTime is -2 and
            // redeemTicket runs; if it is -2, nextTime is 1 and the worker is scheduled instead.
            val nextTime = DateTimeHelper.calculateTimeLeftInSec(ticketModel.nextTicketTime!!) + 3
            val currentTicket = ticketModel.currentTicket

            SharedPrefUtils.setTicket(activity, currentTicket, ticketModel.nextTicketTime!!.time)
            activity.logTicketBalance()
            if (nextTime <= 0) {
                activity.redeemTicket()
            } else {
                TicketWorker.setTicketWorker(activity, ticketModel.nextTicketTime!!)
            }
        } else {
            SharedPrefUtils.setTicket(activity, ticketModel.currentTicket, 0)
        }
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
