/*
 * Sends a picked photo as a chat message. It uses the given chat row, or a placeholder row for the
 * image, and uploads the file with progress reported into that row. On success it writes the
 * uploaded URL and image size into the row and redraws it. It then sends the attachment as JSON
 * tagged with the row's uuid and records a tracking event. A failed upload marks that row for
 * retry.
 */
package unnamed

import android.net.Uri
import com.google.gson.Gson
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.chat.model.ImageAttachmentModel
import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.files.repository.FilesRepository
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.services.model.enums.AttachType
import com.melnevex.garvato.services.model.enums.ChatType
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.get

class SendChatPhotoCoroutine(
    private val chatModel: ChatModel?,
    private val activity: ChatActivity,
    private val imageUri: Uri
) {

    suspend fun run() {
        // The ObjectRef lets the upload listener and this method share the same row object.
        val dumpChatModel = Ref.ObjectRef<ChatModel>().apply { 
            element = chatModel ?: activity.binding.chatView.createDumpPhoto(imageUri)
        }

        // The file is built from the Uri on the coroutine's current dispatcher, not on IO.
        val file = FileCompat.fromUri(activity.applicationContext, imageUri)
        val filesRepository: FilesRepository = activity.get()
        
        val uploadListener = UploadProgressListener2(0, dumpChatModel, activity)

        // An upload that the network breaks off fails as one that the server refuses.
        val imageSizeResult = try { filesRepository.uploadFile(file, uploadListener) } catch (e: IOException) { ResultFailed(e) }
        
        if (imageSizeResult is ResultSuccess<*>) {
            // The item may be null, in which case the URL below is null too.
            val fileModel = imageSizeResult.item as FileModel?
            val width = Ref.IntRef()
            // Both sizes start at 0, so the attachment carries 0.0 unless readImageSize sets them.
            val height = Ref.IntRef()

            // Fills width and height from the picked image off the main thread
            withContext(Dispatchers.IO) { activity.readImageSize(imageUri, width, height) }

            val url = fileModel?.fileUrl
            dumpChatModel.element.dumpPhotoUri = url
            dumpChatModel.element.imageAttachment = ImageAttachmentModel(
                url, AttachType.PHOTO.toString(), height.element.toDouble(), width.element.toDouble()
            )

            // Redraws the row so it shows the uploaded URL and dimensions before the message is
            // sent.
            activity.binding.chatView.notifyProgress(dumpChatModel.element)

            val attachment = ImageAttachmentModel(
                url, AttachType.PHOTO.toString(), height.element.toDouble(), width.element.toDouble()
            )
            // Passing the row's uuid ties the sent message to the row already shown.
            activity.sendMessage(Gson().toJson(attachment), ChatType.IMAGE.value, dumpChatModel.element.uuid)
            Trackers.gaTracker?.trackChatPhotoSendEvent(activity.chatRoomId)
        }

        // A failed upload marks the photo's row for retry, as a failed text send does.
        if (imageSizeResult is ResultFailed) {
            activity.binding.chatView.setMessageRetry(dumpChatModel.element.uuid)
        }
    }
}
