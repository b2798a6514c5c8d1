/*
 * Compresses the image at the given path with quality 100, then asks the repository for a call
 * that uploads it as image/jpeg tied to fileId, with progress passed through.
 */
package com.melnevex.garvato.flow.upload.domain

import android.content.Context

import com.melnevex.garvato.flow.upload.UploadProgressCallback
import com.melnevex.garvato.flow.upload.repository.FileUploadRepository
import com.melnevex.garvato.services.model.FileModel

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.quality

import java.io.File

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Call

class UploadThumbnailUseCaseImpl constructor(
    val repository: FileUploadRepository,
    private val context: Context
) : UploadThumbnailUseCase {

    override suspend fun execute(
        filePath: String,
        fileId: String,
        uploadProgressCallBack: UploadProgressCallback
    ): Call<FileModel> {
        // Quality 100 is used here, unlike the 60 used for ordinary image uploads.
        val destinationFile = Compressor.compress(context, File(filePath)) {
            quality(100)
        }
        return repository.uploadThumbnail(
            destinationFile,
            "image/jpeg".toMediaType(),
            fileId,
            uploadProgressCallBack
        )
    }
}
