package com.melnevex.garvato.flow.home.createpost.viewmodel

import android.os.Handler
import android.os.Looper
import com.melnevex.garvato.flow.upload.FileUploadCallBack
import com.melnevex.garvato.models.data.CreatePostImageUiData
import com.melnevex.garvato.models.data.CreatePostMediaUploadStatus
import com.melnevex.garvato.services.model.FileModel

/**
 * CreatePostViewModel.uploadImages' album upload, as VideoUploadCallback is the video's: each
 * uploaded file fills the media entry it came from (matched by its uri or local path), and the
 * album is finished once every entry has a url. The list is refreshed on the main thread.
 */
class ImageUploadCallback(
    private val viewModel: CreatePostViewModel,
    private val imageUiData: CreatePostImageUiData,
) : FileUploadCallBack {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun uploadIndex(index: Int) {
        imageUiData.uploadIndex = index
    }

    override fun onProgressUpdate(percent: Int) {
        imageUiData.uploadProgress = percent
        mainHandler.post { viewModel.updateItem(imageUiData) }
    }

    override fun onUploadSuccess(filePath: String, fileModel: FileModel) {
        imageUiData.mediaList.firstOrNull { it.uri == filePath || it.localFilePath == filePath }?.let { media ->
            media.uploadId = fileModel.id
            media.mediaUrl = fileModel.fileUrl
            media.thumbnailMediaUrl = fileModel.thumbnailUrl
            media.uploadStatus = CreatePostMediaUploadStatus.FINISH
        }
    }

    override fun onFinish() {
        imageUiData.uploadStatus = if (imageUiData.mediaList.all { it.mediaUrl != null }) {
            CreatePostMediaUploadStatus.FINISH
        } else {
            CreatePostMediaUploadStatus.NOT_COMPLETE
        }
        mainHandler.post {
            viewModel.updateItem(imageUiData)
            viewModel.checkEnableCreatePost()
        }
    }
}
