/*
 * Declares the suspending file operations: upload, delete, thumbnail upload and video-duration
 * update, each returning a Result. The upload overloads without a thumbnail flag are default
 * methods that forward with thumbnail = true. An implementer only has to supply the flagged
 * versions plus the remaining operations.
 */
package com.melnevex.garvato.flow.files.repository

import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.upload.UploadProgressCallback
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.Result

interface FilesRepository {
    /**
     * Callers using named arguments must spell this parameter progressCallBack, unlike the
     * progressCallback used by the other methods.
     */
    suspend fun uploadFile(
        file: FileCompat,
        progressCallBack: UploadProgressCallback? = null,
    ): Result<FileModel> {
        return uploadFile(
            file = file,
            thumbnail = true,
            progressCallback = progressCallBack,
        )
    }

    suspend fun uploadFile(
        file: FileCompat,
        thumbnail: Boolean,
        progressCallback: UploadProgressCallback? = null,
    ): Result<FileModel>

    /**
     * Forwards the whole list in one call rather than uploading each file separately.
     */
    suspend fun uploadFiles(
        files: List<FileCompat>,
        progressCallback: UploadProgressCallback? = null,
    ): Result<List<FileModel>> {
        return uploadFiles(
            files = files,
            thumbnail = true,
            progressCallback = progressCallback,
        )
    }

    suspend fun uploadFiles(
        files: List<FileCompat>,
        thumbnail: Boolean,
        progressCallback: UploadProgressCallback? = null,
    ): Result<List<FileModel>>

    suspend fun deleteFile(keyName: String): Result<Unit>

    suspend fun deleteFiles(keyNames: List<String>): Result<Unit>

    suspend fun uploadThumbnail(
        thumbnail: FileCompat,
        fileId: String,
        progressCallback: UploadProgressCallback? = null,
    ): Result<FileModel>

    suspend fun updateVideoDuration(
        videoId: String,
        duration: Long,
    ): Result<FileModel>
}
