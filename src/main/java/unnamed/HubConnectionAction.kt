/*
 * Routes one callback value to the chat activity, casting and handling it by the kind fixed at
 * construction: images start an upload, send events add or retry messages, a lost connection
 * closes the progress indicator, and other kinds add a Disposable to the activity's disposables.
 */
package unnamed

import android.net.Uri
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.models.data.signalr.ChatOnSendEventData
import com.melnevex.garvato.models.data.signalr.ChatSendEventData
import io.reactivex.disposables.Disposable

class HubConnectionAction(private val activity: ChatActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Kinds 1 and 8 share the image path, as do 4 and 5; kind 3 and any unlisted value fall to
        // the Disposable branch, where a value of another type throws ClassCastException.
        when (kind) {
            1 -> onImages(p1 as List<*>)
            2 -> {
                val isConnected = p1 as Boolean
                if (!isConnected) {
                    activity.closeProgressConnectSignalR()
                }
            }
            4 -> onSendEvent(p1 as ChatOnSendEventData?)
            5 -> onSendEvent(p1 as ChatOnSendEventData?)
            6 -> {
                val data = p1 as ChatSendEventData?
                if (data != null && !data.isSendSuccess) {
                    activity.binding.chatView.setMessageRetry(data.requestId)
                }
            }
            7 -> {
                val userId = p1 as Int?
                if (userId != null && activity.isInForeground) {
                    activity.binding.chatView.setReadMessage(userId)
                }
            }
            8 -> onImages(p1 as List<*>)
            else -> {
                val disposable = p1 as Disposable
                activity.disposable.add(disposable)
            }
        }
    }

    private fun onSendEvent(data: ChatOnSendEventData?) {
        if (data != null) {
            activity.doOnMessageReceive(data.chatModel)
        }
    }

    /**
     * Only the first URI is uploaded; an empty list does nothing.
     */
    private fun onImages(uris: List<*>) {
        val imageUri = uris.firstOrNull() as Uri?
        if (imageUri != null) {
            activity.uploadImage(imageUri, null)
        }
    }
}
