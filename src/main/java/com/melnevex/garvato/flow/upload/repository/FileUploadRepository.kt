/*
 * Declares the file operations used by the upload flow. Three uploads take a File, a MediaType and
 * an optional progress callback: a general file, a thumbnail tied to a file id, and a profile
 * image. The remaining operations post a duration and delete one or several files. Uploads and the
 * duration post return Calls, while deletes return a nullable Response directly.
 */
package com.melnevex.garvato.flow.upload.repository

import com.melnevex.garvato.flow.upload.UploadProgressCallback
import com.melnevex.garvato.models.request.DeleteFilesRequest
import com.melnevex.garvato.services.model.FileModel
import okhttp3.MediaType
import retrofit2.Call
import retrofit2.Response
import java.io.File

@Deprecated("File API is no longer supported.")
interface FileUploadRepository {
    suspend fun uploadFile(
        file: File,
        mediaType: MediaType,
        uploadProgressCallBack: UploadProgressCallback? = null
    ): Call<FileModel>

    suspend fun uploadThumbnail(
        file: File,
        mediaType: MediaType,
        fileId: String,
        uploadProgressCallBack: UploadProgressCallback? = null
    ): Call<FileModel>

    suspend fun postVideoDuration(
        fileId: String,
        duration: String
    ): Call<FileModel>

    suspend fun deleteFile(fileId: String?): Response<Any>?

    suspend fun deleteMultipleFiles(deleteImagesRequest: DeleteFilesRequest): Response<Any>?

    fun uploadProfile(
        file: File,
        mediaType: MediaType,
        uploadProgressCallBack: UploadProgressCallback? = null
    ): Call<Unit>
}
