/*
 * Implements the repository on top of FileUploadService. Each upload wraps the file in a
 * ProgressRequestBody that carries the media type and the optional callback. It then packs that
 * body into a form-data part named "file" with the file's own name and hands it to the service.
 * Duration and delete methods forward their arguments unchanged. Every method returns whatever the
 * service gives back, so running a returned Call and handling its failure is up to the caller.
 */
package com.melnevex.garvato.flow.upload.repository

import com.melnevex.garvato.api.upload.FileUploadService
import com.melnevex.garvato.api.upload.ProgressRequestBody
import com.melnevex.garvato.flow.upload.UploadProgressCallback
import com.melnevex.garvato.helper.FileHelper
import com.melnevex.garvato.models.request.DeleteFilesRequest
import com.melnevex.garvato.services.model.FileModel
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import java.io.File

@Suppress("DEPRECATION")
@Deprecated("Deprecated since File API is no longer supported.")
class FileUploadRepositoryImpl(private val fileUploadService: FileUploadService) : FileUploadRepository {
    override suspend fun uploadFile(
        file: File,
        mediaType: MediaType,
        uploadProgressCallBack: UploadProgressCallback?
    ): Call<FileModel> {
        // Only the general upload computes the extension and sends it as a separate argument next
        // to the part; the thumbnail and profile uploads never do.
        val extension = FileHelper.getExtension(file)
        val requestBody: RequestBody =
            ProgressRequestBody(mediaType, file, uploadProgressCallBack)
        // This part construction (field "file", on-disk name, progress body) is repeated in the
        // other two uploads, so a change to the form field must be made in all three.
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestBody)
        return fileUploadService.upload(body, extension)
    }

    override suspend fun uploadThumbnail(
        file: File,
        mediaType: MediaType,
        fileId: String,
        uploadProgressCallBack: UploadProgressCallback?
    ): Call<FileModel> {
        val requestBody =
            ProgressRequestBody(mediaType, file, uploadProgressCallBack)
        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
        // The thumbnail is linked to an existing upload through fileId passed beside the part, not
        // inside the form data.
        return fileUploadService.uploadThumbnail(body, fileId)
    }

    override suspend fun postVideoDuration(fileId: String, duration: String): Call<FileModel> {
        return fileUploadService.postDuration(fileId, duration)
    }

    /**
     * fileId may be null and is passed to the service unchecked; the nullable result comes
     * straight from it.
     */
    override suspend fun deleteFile(fileId: String?): Response<Any>? {
        return fileUploadService.deleteFile(fileId)
    }

    override suspend fun deleteMultipleFiles(deleteImagesRequest: DeleteFilesRequest): Response<Any>? {
        return fileUploadService.deleteMultipleFiles(deleteImagesRequest)
    }

    /**
     * Unlike the other methods this one is not suspend and returns Call<Unit>, so no FileModel
     * describes the uploaded image.
     */
    override fun uploadProfile(
        file: File,
        mediaType: MediaType,
        uploadProgressCallBack: UploadProgressCallback?
    ): Call<Unit> {
        val requestBody =
            ProgressRequestBody(mediaType, file, uploadProgressCallBack)
        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return fileUploadService.uploadProfileImage(body)
    }

}
