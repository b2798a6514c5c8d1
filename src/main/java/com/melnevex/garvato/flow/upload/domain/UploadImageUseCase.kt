/*
 * Produces a Retrofit call that uploads one image file from a path, reporting progress to the
 * given callback.
 */
package com.melnevex.garvato.flow.upload.domain

import com.melnevex.garvato.flow.upload.UploadProgressCallback
import com.melnevex.garvato.services.model.FileModel

import retrofit2.Call

interface UploadImageUseCase {
    suspend fun execute(
        filePath: String,
        uploadProgressCallBack: UploadProgressCallback
    ): Call<FileModel>
}
