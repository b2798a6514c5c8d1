/*
 * Sends a help center issue report as chat messages to the support user. The Media overload
 * converts each item to a FileCompat and calls the file overload. That overload uploads the
 * images, builds one text message followed by one message per uploaded image, fetches the support
 * user on the IO dispatcher, resolves their chat and sends the messages. Progress goes to the
 * optional callback as ImageUpload events, then one SendMessage event. Failures are thrown rather
 * than returned.
 */
package com.melnevex.garvato.flow.helpcenter.domain

import android.content.Context
import android.net.Uri
import com.melnevex.garvato.flow.chat.model.ImageAttachmentModel
import com.melnevex.garvato.flow.chat.repository.ChatRepository
import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.files.repository.FilesRepository
import com.melnevex.garvato.flow.upload.UploadProgressCallback
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.flow.login.model.auth.UserSupportModel
import com.melnevex.garvato.models.request.ChatInfoByUserIdRequest
import com.melnevex.garvato.models.request.PushChatMessageRequest
import com.melnevex.garvato.services.model.enums.ChatType
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.FetchUserSupportCoroutine

class SubmitIssuesReportUseCaseImpl(
  private val filesRepository: FilesRepository,
  private val chatRepository: ChatRepository
) : SubmitIssuesReportUseCase {

  override suspend fun execute(context: Context, details: String, images: List<Media>, onProgress: ((SubmitIssuesReportUseCase.Progress) -> Unit)?) {

    // Each Media's realUrl is the picked image's uri (AttachedImagesHorizontalAdapter.notifyAfterUrisSelected).
    val files = images.map {
      FileCompat.fromUri(context, Uri.parse(it.realUrl))
    }

    execute(details, files, onProgress)
  }

  override suspend fun execute(details: String, images: List<FileCompat>, onProgress: ((SubmitIssuesReportUseCase.Progress) -> Unit)?) {

    // Upload Images
    val imageUrls = if (images.isNotEmpty()) {
      // Each uploader update is forwarded unchanged as an ImageUpload event.
      val uploadResult = filesRepository.uploadFiles(images, object : UploadProgressCallback {
        override fun onUpdateProgress(progress: Int, position: Int, count: Int) {
          onProgress?.invoke(SubmitIssuesReportUseCase.Progress.ImageUpload(progress, position, count))
        }
      })
      // An upload that fails or is still loading becomes an empty list, so the report is sent as
      // text only instead of failing. For example, three images whose upload fails produce a
      // single message.
      when (uploadResult) {
        is ResultLoading, is ResultFailed -> null
        is ResultSuccess -> uploadResult.item
      } ?: listOf()

    } else {
      listOf()
    }

    // Send message
    onProgress?.invoke(SubmitIssuesReportUseCase.Progress.SendMessage)

        // A missing height or width becomes 0.0, so every uploaded file still yields an
        // attachment.
        val imageMessageList = imageUrls.map { ImageAttachmentModel(it.fileUrl, it.fileType, (it.height ?: 0).toDouble(), (it.width ?: 0).toDouble()) }
        // The text always comes first, and each attachment is serialized with toJson into its own
        // IMAGE message. For example, two uploaded images give three requests.
        val pushChatMessageRequests = listOf(PushChatMessageRequest(details, ChatType.MESSAGE.value)) +
                imageMessageList.map { PushChatMessageRequest(it.toJson(), ChatType.IMAGE.value) }

        // The cast requires a UserSupportModel, and any other result throws instead of continuing.
        val userSupport: UserSupportModel = withContext(Dispatchers.IO) { FetchUserSupportCoroutine() as UserSupportModel }

        val chatInfoByUserIdRequest = ChatInfoByUserIdRequest(listOf(userSupport.userId))

        // If the chat cannot be resolved, nothing is sent and the report fails, though images may
        // already be uploaded.
        val chatInfo = when (val chatInfoResult = chatRepository.fetchChatInfoByUserId(chatInfoByUserIdRequest)) {
            is ResultLoading -> null
            is ResultSuccess -> chatInfoResult.item
            is ResultFailed -> {
                // The repository's own exception is logged and rethrown as is.
                AdLog.e(TAG, "Cannot get chat info", chatInfoResult.failed)
                throw chatInfoResult.failed
            }
        } ?: run {
            // This branch is reached by a loading result, which fails the report with
            // IllegalStateException.
            AdLog.w(TAG, "Cannot get chat info")
            throw IllegalStateException("Cannot get chat info")
        }

        // Sent one at a time in list order, so the text precedes the images; a refused message fails
        // the report.
        pushChatMessageRequests.forEach { request ->
            (chatRepository.sendMessage(chatInfo.id, request) as? ResultFailed)?.let { throw it.failed }
        }
    }

    companion object {
        private const val TAG = "SubmitIssuesReportUseCaseImp"
    }
}
