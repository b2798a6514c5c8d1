/*
 * Observes the send-question request. On subscription it swaps the loading dialog for the given
 * progress dialog, on success it hands the created question and that dialog to the activity to
 * refresh the ticket balance, and on completion it clears the pending attachments. On failure it
 * records the failure, rechecks priority compatibility for the current service (id 0 when none)
 * and picks a dialog by error type.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import com.androidnetworking.error.ANError
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.helper.ErrorHelper
import com.melnevex.garvato.services.model.enums.ErrorCode
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

internal class AskQuestionSendObserver(private val activity: AskQuestionActivity, private val dialog: SweetAlertDialog) : Observer<QuestionModel> {

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
        activity.loadingDialog?.dismiss()
        dialog.show()
    }

    override fun onNext(questionModel: QuestionModel) {
        activity.getNewTicketBalance(questionModel, dialog)
    }

    override fun onError(e: Throwable) {
        activity.loadingDialog?.dismiss()
        dialog.dismiss()
        activity.trackQuestionSendFailure(e)
        activity.viewModel.checkPriorityCompatibility(activity.service?.id ?: 0)
        // Network errors are parsed for an error code: an expired flash sale gets its own dialog,
        // while any other code gets the generic coded dialog plus the phone-verification check.
        // Other throwables show their message, or a fallback text when the message is null.
        if (e is ANError) {
            val errorResult = ErrorHelper.getErrorResult(e)
            val  errorModel = errorResult?.data
            if( errorModel?.errorCodeString == ErrorCode.FLASH_SALE_EXPIRE.codeString) {
                activity.showDialogErrorForFlashSaleExpire()
            } else {
                GarvatoDialogController(activity).showErrorDialogByErrorCode(e, activity.disposable, null, null)
                activity.displayErrorVerifyNumberPhone(errorModel)
            }

        } else {
            activity.getDialogDetailModel(e.message?: activity.resources.getString(R.string.something_went_wrong)).run {
                GarvatoDialogController(activity).showSimpleDialog(this)
            }
        }

    }

    override fun onComplete() {
        activity.sendAttachments.clear()
    }
}
