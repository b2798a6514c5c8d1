/*
 * Posts the localized upload progress message, then starts the video upload with a callback tied
 * to this view model and the post data.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.home.createpost.viewmodel.VideoUploadCallback
import com.melnevex.garvato.flow.home.createpost.viewmodel.UploadVideoViewModel
import com.melnevex.garvato.models.data.CreatePostVideoUiData

suspend fun UploadVideoViewModel.uploadVideoCoroutine(
    path: String, data: CreatePostVideoUiData
) {
    progressMessageData.postValue(
        GarvaToApplication.getInstance()
            .applicationContext.resources.getString(R.string.upload_video_progress_dialog_message)
    )
    // Results come back through VideoUploadCallback, not as a return value.
    uploadVideoUseCase.execute(path, VideoUploadCallback(this@uploadVideoCoroutine, data))
}
