/*
 * Declares Retrofit suspend calls that upload, thumbnail and delete files. The upload calls are
 * multipart: the caller builds each MultipartBody.Part, whose body can be a FileCompatRequestBody.
 * The optional progress callback only rides on the request as a tag and is never written to the
 * wire. Paths marked encoded = true insert the value exactly as given, so the caller must pass it
 * already fit for a URL.
 */
package com.melnevex.garvato.api.files

import com.melnevex.garvato.flow.upload.UploadProgressCallback
import com.melnevex.garvato.models.request.DeleteFilesRequest
import com.melnevex.garvato.services.model.FileModel
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag

/**
 * The file service FilesRepositoryImp uploads through, on FileUploadService's paths. The progress
 * callback rides on the request as a tag, where UploadProgressTagInterceptor finds it.
 */
interface FilesService {

    /**
     * The extension is part of the path, not a query. A null callback simply leaves the tag empty.
     */
    @Multipart
    @POST("/files/upload/{file_extension}")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part,
        @Path("file_extension", encoded = true) fileExtension: String,
        @Query("thumbnail") enableThumbnail: Boolean,
        @Tag progressCallback: UploadProgressCallback?
    ): Response<FileModel>

    /** Several files in one request, each a "file[]" part. */
    @Multipart
    @POST("/files/upload")
    suspend fun uploadFiles(
        @Part files: List<MultipartBody.Part>,
        @Query("thumbnail") enableThumbnail: Boolean,
        @Tag progressCallback: UploadProgressCallback?
    ): Response<List<FileModel>>

    /**
     * A thumbnail is attached to a file that has already been uploaded, which is named by its id
     * in the path.
     */
    @Multipart
    @POST("/files/upload/{file_id}/thumbnail")
    suspend fun uploadThumbnail(
        @Part file: MultipartBody.Part,
        @Path("file_id") fileId: String,
        @Tag progressCallback: UploadProgressCallback?
    ): Response<FileModel>

    /**
     * The duration travels as a query string on a POST that has no body.
     */
    @POST("/files/upload/{file_id}/duration")
    suspend fun updateVideoDuration(@Path("file_id") fileId: String, @Query("duration") duration: Long): Response<FileModel>

    /**
     * The key name is inserted unescaped, so a key containing slashes adds path segments.
     */
    @DELETE("/files/upload/{key_name}")
    suspend fun deleteFile(@Path("key_name", encoded = true) keyName: String): Response<Unit>

    @HTTP(method = "DELETE", path = "/files/upload", hasBody = true)
    suspend fun deleteFiles(@Body request: DeleteFilesRequest): Response<Unit>
}
