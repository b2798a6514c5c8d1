/*
 * Second step of the report image chain. When the screenshot file has been written, it uploads the
 * file and hands the result to ReportImageUploadSubscriber. That subscriber deletes the file,
 * closes the progress dialog and notifies the original upload listener.
 */
package com.melnevex.garvato.helper

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.listener.UploadFileListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class ReportImageSaveListener(
    private val helper: ReportHelper,
    private val listener: UploadFileListener,
    private val dialog: SweetAlertDialog
) : ShareHelper.SaveImageListener {
    override fun onSaveImageFinish(path: File) {
        val userContext = GarvaToApplication.instance.appContext.userContext
        val disposable = userContext.uploadImage(helper.mContext, path, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ReportImageUploadSubscriber(helper, path, listener, dialog))
        // subscribeWith returns the subscriber itself, so it can be added to the helper's
        // composite and disposed along with it.
        helper.mDispose.add(disposable)
    }
}
