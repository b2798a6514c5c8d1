/*
 * Handles the user report request. It shows a progress dialog while the request is pending, then
 * closes it and the profile sheet. On a 200 or 204 reply it shows a success dialog and notifies
 * the listener. Errors show an error dialog chosen by code.
 */
package com.melnevex.garvato.helper

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.services.model.enums.ResponseCode
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response

class SendReportUserObserver(
    private val helper: ReportHelper,
    private val dialog: SweetAlertDialog,
    private val listener: ReportHelper.ReportUserListener
) : Observer<Response> {


    override fun onSubscribe(d: Disposable) {
        helper.mDispose.add(d)
        dialog.show()
    }

    override fun onNext(t: Response) {
        dialog.dismiss()
        helper.userBottomSheet.dismiss()
        // Any other status code closes the dialogs without a message or a listener call.
        if (t.code == ResponseCode.SUCCESS_200.value ||
            t.code == ResponseCode.SUCCESS_204.value) {
            SweetAlertDialog(helper.mContext, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(helper.mContext.resources.getString(R.string.success))
                .setContentText(helper.mContext.resources.getString(R.string.report_user_success))
                .setConfirmClickListener {
                    // Confirm closes both sheets, including the report sheet still open behind
                    // this dialog.
                    helper.closeBottomSheet()
                }
                .show()
            // Called right after the dialog appears, not when the user confirms it.
            listener.onReportUser()
        }
    }

    override fun onError(e: Throwable) {
        dialog.dismiss()
        GarvatoDialogController(helper.mContext).showErrorDialogByErrorCode(e, helper.mDispose, null, null)
    }

    override fun onComplete() {

    }
}
