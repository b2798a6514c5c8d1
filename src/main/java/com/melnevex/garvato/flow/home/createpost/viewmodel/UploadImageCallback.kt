package com.melnevex.garvato.flow.home.createpost.viewmodel

import com.melnevex.garvato.models.data.CreatePostMediaData
import com.melnevex.garvato.models.data.CreatePostMediaUploadStatus
import com.melnevex.garvato.services.model.FileModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UploadImageCallback(
    private val viewModel: CreatePostEditImageViewModel,
    private val media: CreatePostMediaData) : Callback<FileModel> {
    /**
     * Invoked for a received HTTP response.
     *
     *
     * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
     * Call [Response.isSuccessful] to determine if the response indicates success.
     */
    override fun onResponse(call: Call<FileModel>, response: Response<FileModel>) = if (response.code() == 200) {
        // A 200 with no body leaves the status unchanged and mediaUrl null, so save stays disabled
        // for this item.
        response.body()?.also {
            media.uploadId = it.id
            media.mediaUrl = it.fileUrl
            media.thumbnailMediaUrl = it.thumbnailUrl
            media.uploadStatus = CreatePostMediaUploadStatus.FINISH

            // Recorded so fetchDeleteUnusedImage can later remove files that were uploaded but
            // never used.
            it.id?.let { id -> viewModel.unusedUploadIds.add(id) }
        }
        viewModel.postImagePosition(media)
        viewModel.checkEnableSaveButton()
        // Makes the success branch Unit, matching the else branch and the override's return type.
        Unit
    } else {
        media.uploadStatus = CreatePostMediaUploadStatus.NOT_COMPLETE
        media.uploadProgress = 0
        viewModel.postImagePosition(media)
        viewModel.checkEnableSaveButton()
    }

    /**
     * Invoked when a network exception occurred talking to the server or when an unexpected
     * exception occurred creating the request or processing the response.
     */
    override fun onFailure(call: Call<FileModel>, t: Throwable) {
        media.uploadStatus = CreatePostMediaUploadStatus.NOT_COMPLETE
        media.uploadProgress = 0
        viewModel.postImagePosition(media)
        viewModel.checkEnableSaveButton()
    }
}
