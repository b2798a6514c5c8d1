/*
 * Reports upload progress to one of two targets chosen by kind. Kind 0 updates a ChatModel held in
 * a Ref and asks the ChatActivity's chat view to redraw it. Other kinds write the percent and an
 * UPLOADING status onto a create-post image item and pass it to the view model. The targets are
 * untyped and cast on every call, so they must match the kind.
 */
package unnamed

import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.home.createpost.viewmodel.CreatePostViewModel
import com.melnevex.garvato.flow.upload.UploadProgressCallback
import com.melnevex.garvato.models.data.CreatePostImageUiData
import com.melnevex.garvato.models.data.CreatePostMediaUploadStatus

import kotlin.jvm.internal.Ref

class UploadProgressListener2(val kind: Int, val firstTarget: Any, val secondTarget: Any) : UploadProgressCallback {
    public override fun onUpdateProgress(percent: Int, index: Int, mediaType: Int) {
        when (kind) {
            0 -> {
                val chat = firstTarget as Ref.ObjectRef<*>
                val chatActivity = secondTarget as ChatActivity
                // Only refresh the chat view every 5 percent.
                if ((percent % 5) == 0) {
                    (chat.element as ChatModel).percent = percent
                    // The percent is written to the model first, so notifyProgress sees the new
                    // value; for example, 40 gets through and 37 is dropped.
                    chatActivity.binding.chatView.notifyProgress(chat.element as ChatModel)
                }
            }
            else -> {
                val data = firstTarget as CreatePostImageUiData
                val viewModel = secondTarget as CreatePostViewModel
                data.uploadProgress = percent
                // The status is set to UPLOADING on every callback, whatever the percent,
                // including 100.
                data.uploadStatus = CreatePostMediaUploadStatus.UPLOADING
                viewModel.updateItem(data)
            }
        }
    }
}
