/*
 * Declares the Retrofit endpoints for uploading files, thumbnails and the avatar, setting a file's
 * duration, and deleting uploads. Uploads return a Call that the caller must execute or enqueue,
 * while deletes are suspend functions. The multi-delete uses @HTTP because Retrofit rejects a
 * @Body on @DELETE.
 */
package com.melnevex.garvato.api.upload

import com.melnevex.garvato.models.request.DeleteFilesRequest
import com.melnevex.garvato.services.model.FileModel
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface FileUploadService {

    /**
     * encoded = true inserts fileExtension into the path exactly as given, with no
     * percent-encoding. Kotlin callers that omit enableThumbnail send thumbnail=true.
     */
    @Multipart
    @POST("/files/upload/{file_extension}")
    fun upload(@Part file: MultipartBody.Part,
               @Path("file_extension", encoded = true) fileExtension: String,
               @Query("thumbnail") enableThumbnail: Boolean = true): Call<FileModel>

    @Multipart
    @POST("/files/upload/{file_id}/thumbnail")
    fun uploadThumbnail(@Part file: MultipartBody.Part, @Path("file_id") fileId: String): Call<FileModel>

    @Multipart
    @POST("/user/me/profile/avatar")
    fun uploadProfileImage(@Part file: MultipartBody.Part): Call<Unit>

    @POST("/files/upload/{file_id}/duration")
    fun postDuration(@Path("file_id") fileId: String, @Query("duration") duration: String): Call<FileModel>

    /**
     * The key is also inserted unencoded, so a key containing slashes spans several path segments.
     */
    @DELETE("/files/upload/{key_name}")
    suspend fun deleteFile(@Path("key_name", encoded = true) fileId: String?): Response<Any>?

    @HTTP(method = "DELETE", path = "/files/upload", hasBody = true)
    suspend fun deleteMultipleFiles( @Body deleteImagesRequest: DeleteFilesRequest): Response<Any>?
}
