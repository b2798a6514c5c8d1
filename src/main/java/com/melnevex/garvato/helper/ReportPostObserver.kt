/*
 * Handles the post report request. It shows the progress dialog on subscribe, and on success
 * notifies the listener with the post id and shows a success dialog. It closes the report sheet
 * when the stream completes. On error it shows an error dialog chosen by error code and closes the
 * sheet.
 */
package com.melnevex.garvato.helper

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.GarvatoDialogController
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response

class ReportPostObserver(
    private val helper: ReportHelper,
    private val dialog: SweetAlertDialog,
    private val listener: ReportHelper.ReportPostListener,
    private val postId : Int
) : Observer<Response> {
    override fun onComplete() {
        // The sheet closes on completion, after onNext has already shown the success dialog.
        helper.reportBottomSheet.dismiss()
    }

    override fun onSubscribe(d: Disposable) {
        helper.mDispose.add(d)
        dialog.show()
    }

    override fun onNext(t: Response) {
        listener.onPostReported(postId)
        DialogHelper.showSuccessDialog(helper.mContext,helper.mContext.getString(R.string.report_post_success),null)
        dialog.dismiss()
    }

    override fun onError(e: Throwable) {
        dialog.dismiss()
        GarvatoDialogController(helper.mContext).showErrorDialogByErrorCode(e, helper.mDispose, null, null)
        helper.reportBottomSheet.dismiss()
    }
}
