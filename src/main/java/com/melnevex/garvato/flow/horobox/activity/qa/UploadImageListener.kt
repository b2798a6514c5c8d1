/*
 * Shows upload progress for AskQuestionActivity in its loading dialog. Once the upload reaches 100
 * percent, it shows a success message and calls sendQuestion2 a second later. A failure only shows
 * an error dialog.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.os.Handler
import com.melnevex.garvato.R
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.listener.UploadFileListener
import com.melnevex.garvato.services.model.FileModel

class UploadImageListener(private val activity: AskQuestionActivity) : UploadFileListener {
    override fun onProgress(uploadedByte: Long, totalByte: Long) {
        // Multiplying before dividing keeps the whole percent: 512 of 2048 bytes gives 51200 /
        // 2048 = 25.
        val percent = (uploadedByte * 100 / totalByte).toInt()
        activity.loadingDialog?.updateProgress(
            percent,
            activity.resources.getString(R.string.still_upload) + "\n"
            + activity.resources.getString(R.string.service_picture)
        )
        if (percent >= 100) {
            activity.loadingDialog?.clearPercent()
            activity.loadingDialog?.setContent(activity.resources.getString(R.string.success))
            // Handler() binds to the calling thread's Looper, so this call needs a looper thread,
            // and the delayed send runs on that thread.
            val handler = Handler()
            handler.postDelayed({
                activity.sendQuestion2()
            }, 1000)
        }
    }

    override fun onUploadFail(throwable: Throwable) {
        DialogHelper.showErrorDialog(activity, throwable, null)
    }

    override fun onUploadFinish(fileModel: FileModel) {}
}
