// HubConnectionAction kinds 0 and 3: another version of ChatActivity (it observes the SignalR status itself through
// ErrorDialogAction kind 11, moved out of MultiActionLambda3 for the same reason, and reports chat errors to Crashlytics
// through a ResultFailureHandler key builder); only kind 1 is built (PhotoPermissionHandler), so they stay out of the build.
package unnamed

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.ErrorCode
import com.melnevex.garvato.signalr.GarvatoSignalRExceptionModel
import com.melnevex.garvato.signalr.CenterHubData

fun hubConnectionActionOtherVersions(activity: ChatActivity, kind: Int, p1: Any?) {
        when (kind) {
            0 -> {
                val data = p1 as CenterHubData
                val statusLiveData = data.signalRConnectionStatusLiveData
                // The activity is the lifecycle owner, so the observer is removed when the
                // activity is destroyed.
                statusLiveData.observe(activity, FunctionObserver(12, ErrorDialogAction(11, activity, data)))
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
        }
}
