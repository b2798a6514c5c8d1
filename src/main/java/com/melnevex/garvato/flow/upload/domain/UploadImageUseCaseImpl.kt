/*
 * Compresses the image at the given path with quality 60 and asks the repository for an upload
 * call for the compressed file, passing the progress callback through; compression errors
 * propagate to the caller.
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

class UploadImageUseCaseImpl constructor(
    val repos: FileUploadRepository,
    private val context: Context
) : UploadImageUseCase {

    override suspend fun execute(
        filePath: String,
        uploadProgressCallBack: UploadProgressCallback
    ): Call<FileModel> {
        val newFile = Compressor.compress(context, File(filePath)) {
            quality(60)
        }
        // The declared type is always image/jpeg, whatever the source format.
        return repos.uploadFile(newFile, "image/jpeg".toMediaType(), uploadProgressCallBack)
    }
}
