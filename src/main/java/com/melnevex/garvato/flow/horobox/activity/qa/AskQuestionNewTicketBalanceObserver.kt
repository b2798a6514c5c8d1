/*
 * Finishes sending a question by refreshing the stored ticket count. onNext saves the current
 * ticket count, calls sendQuestionSuccess and then closes the progress dialog. onError still
 * treats the question as sent: it records a send failure and opens SuccessQaActivity. It then
 * fills the activity's result intent with the nickname and service, returns RESULT_OK and finishes
 * the activity.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.app.Activity
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.flow.ticket.TicketWorker
import com.melnevex.garvato.flow.ticket.model.TicketBalanceModel
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class AskQuestionNewTicketBalanceObserver(
    private val activity: AskQuestionActivity,
    private val questionModel: QuestionModel,
    private val dialog: SweetAlertDialog?
) : Observer<TicketBalanceModel>
{
    override fun onSubscribe(d: Disposable)
    {
        activity.disposable.add(d)
    }

    override fun onNext(ticketBalance: TicketBalanceModel)
    {
        // When a next ticket time is given, its time is stored with the count and it is handed to
        // TicketWorker. Without one, 0 is stored as the time and no worker is scheduled.
        ticketBalance.nextTicketTime?.run {
            val currentTicket = ticketBalance.currentTicket
            SharedPrefUtils.setTicket(activity, currentTicket, time)
            TicketWorker.setTicketWorker(activity, this)
        } ?: run {
            SharedPrefUtils.setTicket(activity, ticketBalance.currentTicket, 0)
        }

        activity.sendQuestionSuccess(questionModel)
        dialog?.dismiss()
    }

    override fun onError(e: Throwable)
    {
        dialog?.dismiss()
        activity.apply {
            Trackers.gaTracker?.trackQuestionSendFailureEventWithError(this.service, this.reference, null)
            // The priority price falls back to 0 when the settings or their priorityPrice are
            // null.
            this.startActivity(SuccessQaActivity.newIntent(this, this.service, questionModel, this.discountService?.newPrice, showReward,
                viewModel.isPriorityQuestion,  viewModel.questionSettings?.priorityPrice?.toInt()?:0))

            this.resultIntent.apply {
                putExtra("user_nickname", questionModel.questionUserInfoModel?.nickname)
                putExtra("BUY_SERVICE_SUCCESS", activity.service?.id)
                putExtra("user_service_model", activity.service)
            }
            this.setResult(Activity.RESULT_OK, resultIntent)
            this.finish()
        }
    }

    override fun onComplete()
    {
    }
}
