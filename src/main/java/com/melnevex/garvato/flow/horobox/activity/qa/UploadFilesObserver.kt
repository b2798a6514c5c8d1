/*
 * Takes the result of a file upload and sends the answer with the URL of the first uploaded file.
 * It closes the loading view when the stream completes or fails, and shows an error dialog on
 * failure.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.FileModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class UploadFilesObserver(val loading: LottieFullScreenLoading, val activity: AnswerQuestionActivity) : Observer<MutableList<FileModel>> {
    /**
     * The loading view is dismissed on completion, not in onNext, so it stays up while sendAnswer2
     * is being started.
     */
    override fun onComplete() {
        loading.dismissAllowingStateLoss()
    }

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(fileModelList: MutableList<FileModel>) {
        // An empty list sends nothing. When there are several files, only the first one's URL is
        // used.
        if (fileModelList.isNotEmpty()) {
            val fileUrl: FileModel = fileModelList[0]
            // A missing question falls back to id 0.
            activity.sendAnswer2(activity.question?.id ?: 0, fileUrl.fileUrl)
        }
    }

    override fun onError(e: Throwable) {
        loading.dismissAllowingStateLoss()
        DialogHelper.showErrorDialog(activity, e, null)
    }

}
