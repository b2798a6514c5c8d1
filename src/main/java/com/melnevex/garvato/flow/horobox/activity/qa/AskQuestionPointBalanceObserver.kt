/*
 * Checks the user's point balance against the service's point price when the question is paid for
 * with points. It shows the loading dialog on subscribe. It then either goes on to
 * checkCanUploadImage, or dismisses the loading dialog and keeps the add-point dialog in
 * dialogBuilder.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.key.model.PointModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class AskQuestionPointBalanceObserver(private val activity: AskQuestionActivity) : Observer<PointModel>
{
    override fun onComplete()
    {
    }

    override fun onSubscribe(d: Disposable)
    {
        activity.disposable.add(d)
        activity.loadingDialog?.show(activity.supportFragmentManager, "get balance")
        activity.loadingDialog?.setContent(activity.resources.getString(R.string.txt_wait_a_sec))
    }

    override fun onNext(point: PointModel)
    {
        // A missing service or point price counts as 0, so any balance of 0 or more passes.
        if (point.balance < (activity.service?.pointPrice ?: 0))
        {
            activity.loadingDialog?.dismiss()
            val message = activity.resources.getString(R.string.not_enough_point)

            val callback = AskQuestionAddPointCallback(activity)
            activity.dialogBuilder = GarvatoDialogController(activity).showDialogAddPoint(message, callback, null)

            Trackers.gaTracker?.trackQaPointNotEnoughEvent(activity.service, point, activity.reference)
        }
        else
        {
            activity.checkCanUploadImage(activity.attachedImages)
        }
    }

    override fun onError(e: Throwable)
    {
        // No error dialog is shown here: the loading dialog closes and the failure is only
        // tracked.
        activity.loadingDialog?.dismiss()
        activity.trackQuestionSendFailure(e)
    }
}
