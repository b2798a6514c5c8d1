/*
 * Contract for sending an issue report with images given either as picked Media resolved through a
 * Context or as FileCompat files, plus optional progress callbacks.
 */
package com.melnevex.garvato.flow.helpcenter.domain

import android.content.Context
import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.horobox.model.qa.Media

interface SubmitIssuesReportUseCase {

  suspend fun execute(context: Context, details: String, images: List<Media>, onProgress: ((Progress) -> Unit)? = null)

  suspend fun execute(details: String, images: List<FileCompat>, onProgress: ((Progress) -> Unit)? = null)

  sealed class Progress {

    object SendMessage : Progress()

    // Emitted during image upload with the uploader's progress, current position and total count.
    data class ImageUpload(val progress: Int, val position: Int, val totalImageCount: Int) : Progress()

  }
}
