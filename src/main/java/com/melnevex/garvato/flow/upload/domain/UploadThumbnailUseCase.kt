/*
 * Produces a Retrofit call that uploads a thumbnail image for the file with the given id,
 * reporting progress.
 */
package com.melnevex.garvato.flow.upload.domain

import com.melnevex.garvato.flow.upload.UploadProgressCallback
import com.melnevex.garvato.services.model.FileModel

import retrofit2.Call

interface UploadThumbnailUseCase {
    suspend fun execute(
        filePath: String,
        fileId: String,
        uploadProgressCallBack: UploadProgressCallback
    ): Call<FileModel>
}
