/*
 * Receives the PNG written by saveImageToFile on the main thread and passes it to the save
 * listener. With no listener, it shows a save success dialog instead.
 */
package com.melnevex.garvato.helper

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File
import com.melnevex.garvato.R

class ReportImageSaveObserver(
    private val listener: ShareHelper.SaveImageListener?,
    private val helper: ReportHelper
) : Observer<File> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(path: File) {
        listener?.onSaveImageFinish(path)
        // Reached only with a null listener, in which case the saved image is the end result and
        // the user gets a success message.
        if (listener == null) {
            val successText = helper.mContext.resources.getString(R.string.save_image_success)
            DialogHelper.showSuccessDialog(helper.mContext, successText, null)
        }
    }

    override fun onError(e: Throwable) {
        // A failed write is shown as an error dialog, using the helper's context.
        DialogHelper.showErrorDialog(helper.mContext, e, null)
    }

    override fun onComplete() {

    }
}
