package com.melnevex.garvato.flow.files.repository

import com.melnevex.garvato.api.files.FilesService
import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.upload.UploadProgressCallback
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DeleteFileCoroutine
import unnamed.DeleteFilesAction
import unnamed.FileUploadCoroutine
import unnamed.UpdateVideoDurationCoroutine
import unnamed.UploadFilesLambda
import unnamed.UploadThumbnailLambda

/**
 * Every operation is run on Dispatchers.IO, so callers on the main dispatcher need no extra
 * context switch.
 */
class FilesRepositoryImp(
    val filesService: FilesService,
) : FilesRepository {

    /**
     * withContext suspends until the FileUploadCoroutine block returns its Result. The block
     * receives this repository along with the file, the flag and the callback.
     */
    override suspend fun uploadFile(
        file: FileCompat,
        thumbnail: Boolean,
        progressCallback: UploadProgressCallback?,
    ): Result<FileModel> =
        withContext(Dispatchers.IO, FileUploadCoroutine(file, this, thumbnail, progressCallback))


    override suspend fun uploadFiles(
        files: List<FileCompat>,
        thumbnail: Boolean,
        progressCallback: UploadProgressCallback?,
    ): Result<List<FileModel>> =
        withContext(Dispatchers.IO, UploadFilesLambda(files, this, thumbnail, progressCallback))

    /**
     * Here the repository is the first argument to the block and the key name the second, unlike
     * the upload blocks.
     */
    override suspend fun deleteFile(keyName: String): Result<Unit> =
        withContext(Dispatchers.IO, DeleteFileCoroutine(this, keyName))

    override suspend fun deleteFiles(keyNames: List<String>): Result<Unit> =
        withContext(Dispatchers.IO, DeleteFilesAction(keyNames, this))

    override suspend fun uploadThumbnail(
        thumbnail: FileCompat,
        fileId: String,
        progressCallback: UploadProgressCallback?,
    ): Result<FileModel> =
        withContext(Dispatchers.IO, UploadThumbnailLambda(thumbnail, this, fileId, progressCallback))

    override suspend fun updateVideoDuration(videoId: String, duration: Long): Result<FileModel> =
        withContext(Dispatchers.IO, UpdateVideoDurationCoroutine(this, videoId, duration))
}
