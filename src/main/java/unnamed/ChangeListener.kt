/*
 * Each instance serves one kind, fixed at construction. invoke routes every non-null value to the
 * matching BaseLiveActivity call after casting it to that kind's type, so a value of another type
 * throws ClassCastException. Kinds 2, 6, 20, 26 and 27 ignore the value and only signal the event.
 * A kind with no branch, such as 28, drops every value. Kind 16 does more than forward: it wires
 * the activity to the hub and starts watching the connection status.
 */
package unnamed

import com.melnevex.garvato.flow.live.activity.BaseLiveActivity
import com.melnevex.garvato.flow.live.data.model.response.LiveSupportEventData
import com.melnevex.garvato.flow.live.model.CallerInfo
import com.melnevex.garvato.flow.live.model.GiftSignalModel
import com.melnevex.garvato.flow.live.model.LiveEndModel
import com.melnevex.garvato.flow.live.model.LiveInfoModel
import com.melnevex.garvato.flow.live.model.LiveJoinAdvertiseEventData
import com.melnevex.garvato.flow.live.model.LiveMessageModel
import com.melnevex.garvato.flow.live.model.LiveWelcomeMessageModel
import com.melnevex.garvato.flow.live.model.OnJoinAndLeaveModel
import com.melnevex.garvato.flow.live.model.UpVoteModel
import com.melnevex.garvato.models.data.signalr.VideoCallData
import com.melnevex.garvato.signalr.CenterHubData
import com.melnevex.garvato.signalr.GarvatoSignalRExceptionModel
import com.melnevex.garvato.signalr.SignalRStatus

/**
 * Hands a live screen its SignalR events (through AppHelpers.observe): kind 16 is the hub itself
 * (checkHubConnection), the other kinds are the live hub's (0-15) and the video-call hub's
 * (17-27) events, each to its callback in BaseLiveActivity. The null that onDestroy posts to every event is dropped.
 */
class ChangeListener(private val activity: BaseLiveActivity, private val kind: Int) : (Any?) -> Unit {

    private fun onHubConnected(hubData: CenterHubData) {
        activity.setCenterHubData(hubData)
        activity.bindLive(hubData)
        activity.bindVideoCall(hubData)
        // observe(activity) binds the observer to the activity's lifecycle: it is called only
        // while the activity is at least started, and it is removed when the activity is
        // destroyed.
        hubData.signalRConnectionStatusLiveData.observe(activity) {
            // A null status object counts as not connected, as does every status other than
            // CONNECTED.
            activity.onSignalRConnection(it?.status == SignalRStatus.CONNECTED)
        }
    }

    override fun invoke(value: Any?) {
        // Returning here keeps the non-null casts below from throwing. It also means a null never
        // reaches even the kinds that ignore the value, such as 6.
        if (value == null) return
        when (kind) {
            16 -> onHubConnected(value as CenterHubData)
            0 -> activity.onLiveVideoSettingCallback(value as String)
            1 -> activity.onLiveGarvatoExceptionCallback(value as GarvatoSignalRExceptionModel)
            2 -> activity.campaignUpdateCallback()
            3 -> activity.onLiveSupportCallback(value as LiveSupportEventData)
            4 -> activity.onLiveWelcomeMessageCallback(value as LiveWelcomeMessageModel)
            5 -> activity.onJoinLiveAdvertiseCallback(value as LiveJoinAdvertiseEventData)
            6 -> activity.onKickedCallback()
            7 -> activity.onLiveStartedCallback(value as LiveInfoModel)
            8 -> activity.liveMessageCallback(value as LiveMessageModel)
            9 -> activity.joinLiveCallback(value as LiveInfoModel)
            10 -> activity.joinLiveSessionCallback(value as OnJoinAndLeaveModel)
            11 -> activity.leaveLiveCallback(value as OnJoinAndLeaveModel)
            12 -> activity.upVoteCallback(value as UpVoteModel)
            13 -> activity.giftCallback(value as GiftSignalModel)
            14 -> activity.endLiveCallback(value as LiveEndModel)
            // The Int kinds (15, 23, 24 and 25) need a boxed Integer value; a Long or a String
            // would fail the cast.
            15 -> activity.onGetGenderInfo(value as Int)
            // VideoCallData is split, with the call's model and its session id going to
            // onStartedCallback as two arguments.
            17 -> (value as VideoCallData).let { activity.onStartedCallback(it.videoCallModel, it.sessionId) }
            18 -> activity.onWebRTCMessage(value as String)
            19 -> activity.onVideoCallError(value as GarvatoSignalRExceptionModel)
            20 -> activity.onCallSend()
            21 -> activity.onCallCallback(value as CallerInfo)
            22 -> activity.onAnswerCallback(value as String)
            23 -> activity.onDeclineCallback(value as Int)
            24 -> activity.onHangupCallback(value as Int)
            25 -> activity.onNoResponseCallback(value as Int)
            26 -> activity.onPingVideoCallback()
            27 -> activity.onDisposeVideoCallback()
        }
    }
}
