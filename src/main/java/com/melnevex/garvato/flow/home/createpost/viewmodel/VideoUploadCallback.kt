/*
 * Receives upload events for one video and writes the returned file data into videoUiData.media.
 * onFinish then sets the status according to whether a media URL arrived and posts videoUiData to
 * the view model's uploaded LiveData.
 */
package com.melnevex.garvato.flow.home.createpost.viewmodel

import com.melnevex.garvato.flow.upload.FileUploadCallBack
import com.melnevex.garvato.models.data.CreatePostMediaUploadStatus
import com.melnevex.garvato.models.data.CreatePostVideoUiData
import com.melnevex.garvato.services.model.FileModel

class VideoUploadCallback (
    private val viewModel: UploadVideoViewModel,
    private val videoUiData:CreatePostVideoUiData,
) : FileUploadCallBack {
    override fun uploadIndex(index: Int) {
    }

    override fun onProgressUpdate(percent: Int) {
        // Assigning value calls setValue, so this callback must run on the main thread, unlike
        // onFinish, which uses postValue.
        viewModel.progressPercentageData.value = percent
    }

    override fun onUploadSuccess(filePath: String, fileModel: FileModel) {
        val media = videoUiData.media
        media.uploadId = fileModel.id
        media.mediaUrl = fileModel.fileUrl
        media.thumbnailMediaUrl = fileModel.thumbnailUrl
    }

    override fun onFinish() {
        // Only mediaUrl decides the status, so an upload that succeeded with a null fileUrl still
        // ends as NOT_COMPLETE.
        videoUiData.uploadStatus = if (videoUiData.media.mediaUrl == null) {
            CreatePostMediaUploadStatus.NOT_COMPLETE
        } else {
            CreatePostMediaUploadStatus.FINISH
        }
        viewModel.uploadedData.postValue(videoUiData)}
}
