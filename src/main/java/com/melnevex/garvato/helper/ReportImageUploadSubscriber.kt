/*
 * Final step of the report image chain. It receives the uploaded FileModel, removes the temporary
 * PNG in either outcome and closes the progress dialog. Success goes to the UploadFileListener;
 * failure goes to an error dialog.
 */
package com.melnevex.garvato.helper

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.listener.UploadFileListener
import com.melnevex.garvato.services.model.FileModel
import android.media.MediaScannerConnection
import io.reactivex.subscribers.DisposableSubscriber
import java.io.File

class ReportImageUploadSubscriber(
    private val helper: ReportHelper,
    private val file: File,
    private val listener: UploadFileListener,
    private val dialog: SweetAlertDialog
) : DisposableSubscriber<FileModel>() {
    override fun onComplete() {
    }

    override fun onNext(t: FileModel) {
        file.delete()
        // Asks the media scanner to rescan the path that has just been deleted.
        MediaScannerConnection.scanFile(helper.mContext, arrayOf(file.absolutePath), null, null)
        listener.onUploadFinish(t)
        dialog.dismiss()

    }

    /**
     * Failure is reported here with an error dialog rather than through the listener's
     * onUploadFail.
     */
    override fun onError(e: Throwable) {
        file.delete()
        MediaScannerConnection.scanFile(helper.mContext, arrayOf(file.absolutePath), null, null)
        DialogHelper.showErrorDialog(helper.mContext, e, null)
        dialog.dismiss()
    }
}
