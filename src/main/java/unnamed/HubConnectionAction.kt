package unnamed

import android.net.Uri
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.models.data.signalr.ChatOnSendEventData
import com.melnevex.garvato.models.data.signalr.ChatSendEventData
import com.melnevex.garvato.services.model.enums.ErrorCode
import com.melnevex.garvato.signalr.GarvatoSignalRExceptionModel
import com.melnevex.garvato.signalr.CenterHubData
import io.reactivex.disposables.Disposable

/**
 * One callback for several chat hub events; kind decides how p1 is cast, so a value that does not
 * match its kind throws ClassCastException.
 */
class HubConnectionAction(private val activity: ChatActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val data = p1 as CenterHubData
                val statusLiveData = data.signalRConnectionStatusLiveData
                // The activity is the lifecycle owner, so the observer is removed when the
                // activity is destroyed.
                statusLiveData.observe(activity, FunctionObserver(12, ErrorDialogAction(11, activity, data)))
            }
            1 -> onImages(p1 as List<*>)
            2 -> {
                val isConnected = p1 as Boolean
                if (!isConnected) {
                    // Only a disconnect closes the connect progress; true is ignored.
                    activity.closeProgressConnectSignalR()
                }
            }
            3 -> {
                val signalRExceptionModel = p1 as GarvatoSignalRExceptionModel?
                if (signalRExceptionModel != null) {
                    // A blocked-user error drops the last message, offers unblocking and disables
                    // input; any other code goes to the email verification check.
                    if (signalRExceptionModel.errorCode == ErrorCode.CHAT_WITH_BLOCK_USER.codeString) {
                        activity.binding.chatView.removeLastChatMessage()
                        activity.binding.chatView.addUnBlockUserView()
                        activity.binding.groupChatNickrname.setEnabled(false)
                        UIHelper.hideSoftKeyboard(activity)
                    } else {
                        VerifyEmailController(activity, activity.disposable).checkIsEmailVerifyError(signalRExceptionModel)
                    }

                    // Both branches report to Crashlytics; keys are set first so they are attached
                    // to the recorded exception.
                    Firebase.crashlytics.setCustomKeys(ResultFailureHandler(signalRExceptionModel, 18))
                    Firebase.crashlytics.recordException(RuntimeException("Received chat error event"))
                }
            }
            // Kinds 4 and 5 share this handling, as do 1 and 8.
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
                // Any unlisted kind expects a Disposable and ties it to the activity's container.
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

    private fun onImages(uris: List<*>) {
        // Only the first image is uploaded; an empty list or a null first element does nothing.
        val imageUri = uris.firstOrNull() as Uri?
        if (imageUri != null) {
            activity.uploadImage(imageUri, null)
        }
    }
}
