/*
 * Implements FilesRepository on top of FilesService, and every operation runs on Dispatchers.IO.
 * deleteFiles calls the service directly and converts its response with convertToResult. Every
 * other operation hands this repository to a helper from the unnamed package, and where needed
 * casts the helper's value to the declared Result type.
 */
package com.melnevex.garvato.flow.files.repository

import com.melnevex.garvato.api.files.FilesService
import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.upload.UploadProgressCallback
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DeleteFileCoroutine
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.models.request.DeleteFilesRequest
import unnamed.fileUploadCoroutine
import unnamed.updateVideoDurationCoroutine
import unnamed.UploadFilesLambda
import unnamed.UploadThumbnailLambda

class FilesRepositoryImp(
    val filesService: FilesService,
) : FilesRepository {

    /** The service, under the name the upload blocks in unnamed/ read it by. */
    val service: FilesService get() = filesService

    /**
     * Inside withContext's lambda, plain this is the CoroutineScope, so this@FilesRepositoryImp is
     * needed to pass the repository.
     */
    override suspend fun uploadFile(
        file: FileCompat,
        thumbnail: Boolean,
        progressCallback: UploadProgressCallback?,
    ): Result<FileModel> =
        withContext(Dispatchers.IO) { fileUploadCoroutine(file, this@FilesRepositoryImp, thumbnail, progressCallback) as Result<FileModel> }


    override suspend fun uploadFiles(
        files: List<FileCompat>,
        thumbnail: Boolean,
        progressCallback: UploadProgressCallback?,
    ): Result<List<FileModel>> =
        withContext(Dispatchers.IO) { UploadFilesLambda(files, this@FilesRepositoryImp, thumbnail, progressCallback) as Result<List<FileModel>> }

    /**
     * DeleteFileCoroutine is first built with the repository and key, then invoked with () to
     * produce the Result.
     */
    override suspend fun deleteFile(keyName: String): Result<Unit> =
        withContext(Dispatchers.IO) { DeleteFileCoroutine(this@FilesRepositoryImp, keyName)() }

    /**
     * All keys go to the service in a single DeleteFilesRequest, and an empty list is sent as it
     * is.
     */
    override suspend fun deleteFiles(keyNames: List<String>): Result<Unit> =
        withContext(Dispatchers.IO) { filesService.deleteFiles(DeleteFilesRequest(keyNames)).convertToResult() }

    /**
     * The UploadThumbnailLambda instance itself serves as withContext's block. It is built on the
     * calling thread and run on IO. Plain this means the repository here because no enclosing
     * lambda exists.
     */
    override suspend fun uploadThumbnail(
        thumbnail: FileCompat,
        fileId: String,
        progressCallback: UploadProgressCallback?,
    ): Result<FileModel> =
        withContext(Dispatchers.IO, UploadThumbnailLambda(thumbnail, this, fileId, progressCallback)) as Result<FileModel>

    /**
     * Follows the same pattern as uploadFile: the helper receives the repository, the video id and
     * the duration unchanged.
     */
    override suspend fun updateVideoDuration(videoId: String, duration: Long): Result<FileModel> =
        withContext(Dispatchers.IO) { updateVideoDurationCoroutine(this@FilesRepositoryImp, videoId, duration) as Result<FileModel> }
}
