/*
 * Handles a follow request and registers it with the helper. On success it logs a follow event
 * with the user id and name and notifies the following listener; failures show an error dialog.
 */
package com.melnevex.garvato.helper

import androidx.core.content.ContextCompat
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response
import unnamed.FollowingStateListener

class RequestFollowObserver(
    private val helper: ReportHelper,
    private val dialog: SweetAlertDialog,
    private val trackId: Int,
    private val trackName: String, private val listener: FollowingStateListener?
) : Observer<Response> {

    /**
     * Fixed at false, so the progress dialog is never configured or shown, and the dismiss calls
     * below act on a dialog that was never opened.
     */
    private val showProgress: Boolean = false

    override fun onSubscribe(d: Disposable) {
        helper.mDispose.add(d)
        if (showProgress) {
            dialog.progressHelper.setBarColor(ContextCompat.getColor(helper.mContext, R.color.green_loading_progress_color))
            dialog.setTitleText(helper.mContext.resources.getString(R.string.txt_wait_a_sec))
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    override fun onError(e: Throwable) {
        dialog.dismiss()
        DialogHelper.showErrorDialog(helper.mContext, e, null)
    }

    override fun onComplete() {

    }

    override fun onNext(t: Response) {
        // gaTracker is nullable, so the event is skipped when no tracker is set; the listener is
        // still notified.
        Trackers.gaTracker?.trackUserFollowEvent(trackId, trackName)
        dialog.dismiss()
        listener?.onRequestFollowingFinish()
    }


}
