/*
 * Once the captured post screenshot has been uploaded, builds a post report from three parts: the
 * chosen violation type, the typed reason and the uploaded image URL. It then sends that report
 * for the feed post. ReportPostObserver handles the reply: it shows the progress dialog prepared
 * here, notifies the post listener and closes the report sheet. Upload failure and upload progress
 * are ignored.
 */
package com.melnevex.garvato.helper

import android.widget.EditText
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.home.model.FeedModelOld
import com.melnevex.garvato.flow.home.model.FeedReportBodyModel
import com.melnevex.garvato.listener.UploadFileListener
import com.melnevex.garvato.services.model.FileModel
import kotlin.jvm.internal.Ref
import androidx.core.content.ContextCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReportFeedUploadListener(
    private val text: EditText,
    private val ref: Ref.IntRef,
    private val helper: ReportHelper,
    private val feedModel: FeedModelOld,
    private val listener: ReportHelper.ReportPostListener
) : UploadFileListener {

    override fun onUploadFail(t: Throwable) {

    }

    override fun onProgress(bytesUploaded: Long, totalBytes: Long) {

    }

    override fun onUploadFinish(fileModel: FileModel) {
        val description = text.text.toString()
        // The violation type is read when the upload finishes, so it reflects the latest category
        // tap. An IntRef that was never set gives type 0, and a missing file URL gives an empty
        // string.
        val reportModel = FeedReportBodyModel(ref.element, description, fileModel.fileUrl ?: "", null)
        val postId = feedModel.id
        // The progress dialog is only configured here; ReportPostObserver shows it on subscribe
        // and dismisses it when the result arrives.
        val pdg = SweetAlertDialog(helper.mContext, SweetAlertDialog.PROGRESS_TYPE)
        pdg.progressHelper.setBarColor(ContextCompat.getColor(helper.mContext, R.color.green_loading_progress_color))
        pdg.setTitleText(helper.mContext.resources.getString(R.string.txt_wait_a_sec))


        val userContext = GarvaToApplication.instance.appContext.userContext
        userContext.reportPost(reportModel, postId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReportPostObserver(helper,pdg,listener,postId))



    }
}
