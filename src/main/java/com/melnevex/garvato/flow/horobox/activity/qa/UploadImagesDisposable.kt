/*
 * Subscribes to a batch image upload and copies each returned file URL into the activity's
 * sendAttachments. When the stream completes, it dismisses the loading dialog and sends the
 * question. On error it shows a dialog, dismisses the loading dialog and records the failure.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.FileModel
import io.reactivex.subscribers.DisposableSubscriber

class UploadImagesDisposable(private val activity: AskQuestionActivity) : DisposableSubscriber<List<FileModel>>() {
    override fun onComplete() {
        activity.loadingDialog?.dismissAllowingStateLoss()
        activity.sendQuestion2()
    }

    override fun onError(t: Throwable) {
        DialogHelper.showErrorDialog(activity, t, null)
        activity.loadingDialog?.dismissAllowingStateLoss()
        activity.trackQuestionSendFailure(t)
    }

    override fun onNext(fileModelList: List<FileModel>) {
        for (fileModel: FileModel in fileModelList) {
            // Models without a fileUrl are skipped, so sendAttachments can hold fewer entries than
            // there are uploaded files.
            fileModel.fileUrl?.let {
                activity.sendAttachments.add(it)
            }
        }
    }
}
