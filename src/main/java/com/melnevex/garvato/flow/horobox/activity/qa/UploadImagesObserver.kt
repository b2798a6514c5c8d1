/*
 * Collects the URLs of uploaded images into the activity's attachedImageUrls. Once the upload
 * stream completes, it closes the loading view and continues to checkAnswerTypeBeforeSend. On
 * error it closes the loading view and shows an error dialog instead.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.FileModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class UploadImagesObserver(val loading: LottieFullScreenLoading, val activity: AnswerQuestionActivity) : Observer<MutableList<FileModel>> {
    override fun onComplete() {
        loading.dismissAllowingStateLoss()
        // The send check runs only after every emitted list has been collected, so all image URLs
        // are in place first.
        activity.checkAnswerTypeBeforeSend()

    }

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(fileModelList: MutableList<FileModel>) {
        for (fileModel in fileModelList) {
            // Files without a URL are skipped instead of adding null entries.
            fileModel.fileUrl?.let { activity.attachedImageUrls.add(it) }
        }
    }

    override fun onError(t: Throwable) {
        loading.dismissAllowingStateLoss()
        DialogHelper.showErrorDialog(activity, t, null)
    }
}
