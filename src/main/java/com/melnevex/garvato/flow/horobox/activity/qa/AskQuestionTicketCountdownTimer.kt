/*
 * Counts down to the next ticket on the payment screen's countdown button and acts when the time
 * runs out.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.view.View
import com.melnevex.garvato.custom.RxCountDownTimer
import com.melnevex.garvato.helper.DateTimeHelper
import java.util.concurrent.TimeUnit

class AskQuestionTicketCountdownTimer(
    private val activity: AskQuestionActivity,
    durationSeconds: Long,
    timeUnit: TimeUnit
) : RxCountDownTimer(durationSeconds, timeUnit)
{
    override fun onTick(timeLeft: Long)
    {
        // timeLeft minus 1 is formatted, so the text shows one unit less than the value of the
        // tick.
        activity.paymentBinding.txtBtnTicketCountdown.text = String.format("%s", DateTimeHelper.calculateSpendTime(timeLeft.toInt()-1))
    }

    override fun onFinish()
    {
        // Closes any dialog held in dialogBuilder, such as the add-point dialog, before the ticket
        // is handled.
        activity.dialogBuilder?.dismiss()
        // Collects the ticket only in the foreground. In the background it shows retry and hides
        // pay-by-ticket.
        if (!activity.checkAppIsInBackground())
        {
            activity.collectTicket()
        }
        else
        {
            activity.paymentBinding.btnRetryGetTicket.visibility = View.VISIBLE
            activity.paymentBinding.btnPayByTicket.visibility  = View.GONE
        }
    }

}
