/*
 * Forwards VideoCompressor events into an UploadVideoViewModel. The start message and the percent
 * go to its LiveData, and a failure goes to errorLiveEvent. A successful output path goes straight
 * into uploadVideo with the stored videoUiData.
 */
package com.melnevex.garvato.flow.home.createpost.viewmodel

import android.content.Context
import com.melnevex.garvato.R
import com.melnevex.garvato.compress.video.VideoCompressor
import com.melnevex.garvato.models.data.CreatePostVideoUiData

class VideoProgressListener (
    private val viewModel: UploadVideoViewModel,
    private val context: Context,
    private val videoUiData:CreatePostVideoUiData,
    ): VideoCompressor.CompressListener {
    override fun onStart() {
        viewModel.progressMessageData.postValue(context.getString(R.string.compress_video_progress_dialog_message))
    }

    override fun onSuccess(outputDir: String) {
        viewModel.uploadVideo(videoUiData, outputDir)
    }

    override fun onFail(sourceDir: String, e: Throwable) {
        viewModel.errorLiveEvent.postValue(e)
    }

    override fun onProgress(percent: Float) {
        // toInt drops the fraction, so 99.9 is shown as 99.
        viewModel.progressPercentageData.postValue(percent.toInt())
    }

}
