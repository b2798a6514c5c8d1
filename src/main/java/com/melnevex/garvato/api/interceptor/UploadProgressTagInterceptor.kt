/*
 * Prepares multipart uploads so that each file part can report its progress; requests that are not
 * multipart pass through unchanged. The request is not rebuilt: the file bodies are changed in
 * place, and then the same request proceeds.
 */
package com.melnevex.garvato.api.interceptor

import android.content.Context
import com.melnevex.garvato.api.files.FileCompatRequestBody
import com.melnevex.garvato.extension.tryProceed
import com.melnevex.garvato.flow.upload.UploadProgressCallback
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response

/**
 * Tags each file part of a multipart request with its index among the file parts,
 * the number of file parts and the request's [UploadProgressCallback].
 */
class UploadProgressTagInterceptor(context: Context) : Interceptor {

    private val appContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        val initialRequest = chain.request()
        val initialRequestBody = initialRequest.body as? MultipartBody
            ?: return chain.tryProceed(initialRequest, appContext)

        // This is null when the request has no such tag, and that null is still assigned to every
        // file body.
        val progressCallback = initialRequest.tag(UploadProgressCallback::class.java)
        // Only FileCompatRequestBody parts are counted, so plain form fields are skipped; for
        // example, parts [text, file, file] get indices 0 and 1 with a count of 2.
        val fileRequestBodies = initialRequestBody.parts
            .filter { it.body is FileCompatRequestBody }

        fileRequestBodies.forEachIndexed { index, part ->
            (part.body as? FileCompatRequestBody?)?.apply {
                partIndex = index
                partCount = fileRequestBodies.size
                this.progressCallback = progressCallback
            }
        }

        return chain.tryProceed(initialRequest, appContext)
    }
}
