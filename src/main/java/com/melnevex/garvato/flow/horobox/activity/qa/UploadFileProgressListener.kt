/*
 * Shows upload progress as a percentage on the full-screen Lottie loading view. Once 100% is
 * reached, it shows a success text, and about a second later it dismisses the loading view and
 * finishes the answer activity. Finish and failure callbacks do nothing.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.os.Handler
import android.os.Looper
import com.melnevex.garvato.R
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.listener.UploadFileListener
import com.melnevex.garvato.services.model.FileModel

class UploadFileProgressListener(val loading: LottieFullScreenLoading,
                                 val label: String,
                                 val activity: AnswerQuestionActivity) : UploadFileListener {
    override fun onProgress(progress: Long, total: Long) {
        // Multiplying by 100 before dividing keeps integer precision; for example, 512 of 1024
        // gives 50. The total must be nonzero.
        val percentage = (progress * 100 / total).toInt()
        loading.updateProgress(percentage, label)
        if (percentage >= 100) {
            activity.let {
                loading.setContent(it.resources.getString(R.string.success))
                // Close the loading screen shortly after the upload completes
                Handler(Looper.getMainLooper()).postDelayed({
                    loading.dismissAllowingStateLoss()
                    // The activity is finished after the loading view is dismissed, so the whole
                    // screen closes once the upload succeeds.
                    it.finish()
                }, 1000)
            }
        }
    }

    override fun onUploadFinish(fileModel: FileModel) {}

    override fun onUploadFail(t: Throwable) {}
}
