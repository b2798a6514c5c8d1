/*
 * Uploads one picked media item for a post and mirrors its progress into the media data. It marks
 * the item uploading, resolves the URI to a file off the calling dispatcher, and runs the view
 * model's upload use case with a progress callback. Then it records the outcome. After each state
 * change it calls postImagePosition and checkEnableSaveButton, so the view and the save button
 * follow the item.
 */
package unnamed

import android.content.Context
import android.net.Uri

import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.home.createpost.viewmodel.CreatePostEditImageViewModel
import com.melnevex.garvato.flow.upload.UploadProgressCallback
import com.melnevex.garvato.models.data.CreatePostMediaData
import com.melnevex.garvato.models.data.CreatePostMediaUploadStatus
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UploadMediaFileCoroutine(
    mediaData: CreatePostMediaData,
    viewModel: CreatePostEditImageViewModel,
    context: Context
) {
    mediaData.uploadStatus = CreatePostMediaUploadStatus.UPLOADING
    mediaData.uploadProgress = 0
    viewModel.postImagePosition(mediaData)
    viewModel.checkEnableSaveButton()

    // A null uri resets the item to NOT_COMPLETE with progress 0 and returns before any file work.
    val uri = mediaData.uri?.let { Uri.parse(it) } ?: run {
        mediaData.uploadStatus = CreatePostMediaUploadStatus.NOT_COMPLETE
        mediaData.uploadProgress = 0
        viewModel.postImagePosition(mediaData)
        viewModel.checkEnableSaveButton()
        return
    }
    // FileCompat.fromUri runs on the IO dispatcher rather than on the caller's dispatcher.
    val fileCompat: FileCompat = withContext(Dispatchers.IO) {
        FileCompat.fromUri(context, uri)
    }
    val result = viewModel.uploadFileCompatUseCase.execute(fileCompat, object : UploadProgressCallback {
        // Only percent is used; partIndex and partCount are ignored. Each update posts the item so
        // its progress is shown.
        override fun onUpdateProgress(percent: Int, partIndex: Int, partCount: Int) {
            mediaData.uploadProgress = percent.toInt()
            viewModel.postImagePosition(mediaData)
        }
    })

    when (result) {
        is ResultSuccess -> {
            // A success that carries no FileModel is treated as an incomplete upload.
            val fileModel: FileModel? = result.item as FileModel?
            if (fileModel == null) {
                mediaData.uploadStatus = CreatePostMediaUploadStatus.NOT_COMPLETE
                mediaData.uploadProgress = 0
            } else {
                mediaData.uploadId = fileModel.id
                mediaData.mediaUrl = fileModel.fileUrl
                mediaData.thumbnailMediaUrl = fileModel.thumbnailUrl
                mediaData.uploadStatus = CreatePostMediaUploadStatus.FINISH
                // The new id is added to unusedUploadIds; a null id is not added.
                fileModel.id?.let { viewModel.unusedUploadIds.add(it) }
            }
        }
        is ResultFailed -> {
            result.failed
            mediaData.uploadStatus = CreatePostMediaUploadStatus.NOT_COMPLETE
            mediaData.uploadProgress = 0
        }
        else -> {}
    }

    // This final post runs for every outcome, including results that are neither success nor
    // failure.
    viewModel.postImagePosition(mediaData)
    viewModel.checkEnableSaveButton()
}
