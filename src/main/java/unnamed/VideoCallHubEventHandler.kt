package unnamed

import com.microsoft.signalr.Action
import com.microsoft.signalr.Action1
import com.microsoft.signalr.Action2
import com.microsoft.signalr.Action3
import com.melnevex.garvato.flow.live.model.CallerInfo
import com.melnevex.garvato.flow.live.model.VideoCallModel
import com.melnevex.garvato.models.data.signalr.EventExceptionData
import com.melnevex.garvato.models.data.signalr.VideoCallData
import com.melnevex.garvato.signalr.GarvatoSignalRExceptionModel
import com.melnevex.garvato.signalr.VideoCallHub

/**
 * Handles SignalR events from [com.melnevex.garvato.signalr.VideoCallHub] by posting data into
 * the [VideoCallHub]'s LiveData backing fields. Each event is represented by an integer type
 * constant and the handler dispatches based on that type at runtime. The class implements
 * Action, Action1, Action2 and Action3, so one class serves handlers of every arity.
 *
 * @param hub The [VideoCallHub] instance whose LiveData will be updated.
 * @param eventType An integer that selects the LiveData the event is posted to.
 */
class VideoCallHubEventHandler(
    val hub: VideoCallHub,
    val eventType: Int
) : Action, Action1<Any>, Action2<Any, Any>, Action3<Any, Any, Any> {

    /**
     * Only types 2 and 3 have their own case here. Every other type, including types meant for
     * other arities, posts a ping.
     */
    override fun invoke() {
        // Handle zero-argument actions.
        when (eventType) {
            2 -> hub.onConnectionErrorEventLiveData.postValue(true)
            3 -> hub.onDisposeEventLiveData.postValue(true)
            // Any other value posts a ping event.
            else -> hub.onVideoCallPingEventLiveData.postValue(true)
        }
    }

    /**
     * A wrong argument type throws ClassCastException. A null p0 also throws for the Int cases,
     * because those casts are non-nullable.
     */
    override fun invoke(p0: Any?) {
        // Handle one-argument actions. Cast p0 to the appropriate type based on eventType.
        when (eventType) {
            13 -> hub.onVideoCallNoResponseEventLiveData.postValue(p0 as Int)
            12 -> hub.onVideoCallHangupEventLiveData.postValue(p0 as Int)
            1 -> hub.onVideoCallRemainEventLiveData.postValue(p0 as Int)
            8 -> hub.onAnswerEventLiveData.postValue(p0 as String?)
            11 -> hub.onVideoCallDeclineEventLiveData.postValue(p0 as Int)
            7 -> hub.onCallEventLiveData.postValue(p0 as CallerInfo?)
            6 -> hub.onErrorEventLiveData.postValue(p0 as GarvatoSignalRExceptionModel?)
            5 -> hub.onWebRtcMessageEventLiveData.postValue(p0 as String?)
            // Any other value posts a charging alert.
            else -> hub.onChargingAlertEventLiveData.postValue(p0 as Int)
        }
    }

    /**
     * Both branches build the same VideoCallData, and only type 9 goes to the start LiveData. A
     * null p0 or p1 throws on the cast.
     */
    override fun invoke(p0: Any?, p1: Any?) {
        // Handle two-argument actions. p0 is the VideoCallModel, p1 an Int.
        when (eventType) {
            9 -> {
                hub.onVideoCallStartEventLiveData.postValue(
                    VideoCallData(p0 as VideoCallModel, p1 as Int)
                )
            }
            else -> {
                // Default to UpdateBalance if no other explicit case matched.
                hub.onUpdateBalanceEventLiveData.postValue(
                    VideoCallData(p0 as VideoCallModel, p1 as Int)
                )
            }
        }
    }

    /**
     * eventType is ignored here, so every three-argument event is posted as an exception.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?) {
        // Handle three-argument actions (exception). Cast each argument to the relevant type.
        val statusCode = p0 as Int?
        val localizeMessage = p1 as String? ?: ""
        // Null messages become empty strings, while statusCode may stay null.
        val errorMessage = p2 as String? ?: ""
        hub.onExceptionEventLiveData.postValue(
            EventExceptionData(statusCode, localizeMessage, errorMessage)
        )
    }
}
