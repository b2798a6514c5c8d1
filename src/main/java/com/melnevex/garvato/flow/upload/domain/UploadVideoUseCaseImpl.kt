/*
 * Uploads a video, then a thumbnail made from its first frame, then stores the video's duration,
 * chaining the three steps through suspend repository calls. execute starts the chain, hands the
 * uploaded id to uploadThumbnailImage, and that method hands the thumbnail result's id to
 * postVideoDuration. Every failure or skipped step calls onFinish and stops there, so onFinish
 * fires once per execute, except when a repository returns ResultLoading, which ends the chain
 * silently.
 */
package com.melnevex.garvato.flow.upload.domain

import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.provider.MediaStore
import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.files.repository.FilesRepository
import com.melnevex.garvato.flow.upload.FileUploadCallBack
import com.melnevex.garvato.helper.FileHelper
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import java.io.File
import kotlin.math.roundToInt
import unnamed.ProgressListener

class UploadVideoUseCaseImpl(
    private val filesRepository: FilesRepository,
    private val context: Context,
) : UploadVideoUseCase {
    private suspend fun postVideoDuration(
        callback: FileUploadCallBack,
        path: String,
        id: String
    ) {
        // release runs in finally so the retriever is freed even if setDataSource or
        // extractMetadata throws; such an exception still propagates out of this method.
        val mmr = MediaMetadataRetriever()
        val durationStr = try {
            mmr.setDataSource(path)
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        } finally {
            mmr.release()
        }
        // Missing or non-numeric metadata becomes 0 seconds; for example "90500" ms gives 90.5,
        // which roundToInt turns into 91 seconds.
        val millSecond = durationStr?.toDoubleOrNull() ?: 0.0
        val duration = (millSecond / 1000).roundToInt()
        when (val result = filesRepository.updateVideoDuration(id, duration.toLong())) {
            is ResultFailed -> {
                callback.onFinish()
                AdLog.w("UploadVideoUseCase", "Cannot update video duration", result.failed)
            }
            is ResultSuccess -> {
                callback.onFinish()
            }
            is ResultLoading -> {}
        }
    }

    private suspend fun uploadThumbnailImage(callback: FileUploadCallBack, videoPath: String, fileId: String) {
        val bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND)
        val imageFile = bitmap?.let { FileHelper.getTempImageFileFromBitmap(context, it) }
        // Catches both a null bitmap and a temp file without a path, ending the chain here so the
        // duration is never posted.
        if (imageFile?.absolutePath.isNullOrEmpty()) {
            callback.onFinish()
            return
        }

        val fileCompat = FileCompat.fromFile(context, imageFile!!)
        val progressListener = ProgressListener(callback, 1)
        when (val result = filesRepository.uploadThumbnail(fileCompat, fileId, progressListener)) {
            is ResultFailed -> {
                callback.onFinish()
                AdLog.w("UploadVideoUseCase", "Cannot upload thumbnail", result.failed)
            }
            is ResultSuccess -> {
                // With no item returned, an empty FileModel is reported and the id passed on is an
                // empty string.
                callback.onUploadSuccess(videoPath, result.item ?: FileModel())
                val id = result.item?.id.orEmpty()
                postVideoDuration(callback, videoPath, id)
            }
            is ResultLoading -> {}
        }

    }

    /**
     * On success, onUploadSuccess fires for filePath here and again after the thumbnail upload, so
     * callers can receive it twice per video.
     */
    override suspend fun execute(filePath: String, fileUploadCallBack: FileUploadCallBack) {
        val videoFile = File(filePath)
        val fileCompat = FileCompat.fromFile(context, videoFile)
        val progressListener = ProgressListener(fileUploadCallBack, 2)
        when (val result = filesRepository.uploadFile(fileCompat, progressListener)) {
            is ResultSuccess -> {
                fileUploadCallBack.onUploadSuccess(filePath, result.item ?: FileModel())
                val id = result.item?.id.orEmpty()
                uploadThumbnailImage(fileUploadCallBack, filePath, id)
            }
            is ResultFailed -> {
                fileUploadCallBack.onFinish()
                AdLog.w("UploadVideoUseCase", "Cannot upload video", result.failed)
            }
            is ResultLoading -> {}
        }
    }
}
