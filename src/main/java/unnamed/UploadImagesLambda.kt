/*
 * Compresses the chosen image paths on a background dispatcher, then uploads the result through
 * the user context with progress reported to the given listener. An
 * AnswerQuestionActivityUploadImages subscriber, built from the loading view and the activity,
 * receives the upload outcome on the main thread.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.horobox.activity.qa.AnswerQuestionActivity
import com.melnevex.garvato.flow.horobox.activity.qa.AnswerQuestionActivityUploadImages
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.listener.UploadFileListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Returns as soon as the upload is subscribed, not when it finishes. coroutineScope cancels the
 * compression if the caller is cancelled first.
 */
internal suspend fun uploadImages(
    uploadFileListener: UploadFileListener,
    activity: AnswerQuestionActivity,
    imgList: ArrayList<String?>,
    lottieFullScreenLoading: LottieFullScreenLoading
): Unit = coroutineScope {
    // Images are prepared off the main thread before the upload starts
    val images = async(Dispatchers.Default) { compressMediaSuspend(activity, imgList) }
    // await suspends until compression completes. If compression throws, no upload starts. The
    // Disposable is discarded, so cancelling the coroutine after this point does not stop the
    // upload.
    GarvaToApplication.getUserContext().uploadFiles(images.await(), uploadFileListener)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(AnswerQuestionActivityUploadImages(lottieFullScreenLoading, activity))
}
