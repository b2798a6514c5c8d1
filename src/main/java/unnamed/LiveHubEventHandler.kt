/*
 * Bridges hub callbacks to the LiveData fields of LiveHub, with eventKind choosing the target. The
 * three-argument invoke always posts an EventExceptionData. The one-argument invoke casts its
 * payload to the type each kind expects and posts it. The no-argument invoke posts true for kind 2
 * and Unit for every other kind. Every post uses postValue, which LiveData allows from background
 * threads.
 */
package unnamed

import com.microsoft.signalr.Action
import com.microsoft.signalr.Action1
import com.microsoft.signalr.Action3
import com.melnevex.garvato.flow.live.data.model.response.LiveSupportEventData
import com.melnevex.garvato.flow.live.model.GiftSignalModel
import com.melnevex.garvato.flow.live.model.LiveEndModel
import com.melnevex.garvato.flow.live.model.LiveInfoModel
import com.melnevex.garvato.flow.live.model.LiveJoinAdvertiseEventData
import com.melnevex.garvato.flow.live.model.LiveMessageModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveWelcomeMessageModel
import com.melnevex.garvato.flow.live.model.OnJoinAndLeaveModel
import com.melnevex.garvato.flow.live.model.UpVoteModel
import com.melnevex.garvato.models.data.signalr.EventExceptionData
import com.melnevex.garvato.signalr.GarvatoSignalRExceptionModel
import com.melnevex.garvato.signalr.LiveHub
import com.melnevex.garvato.utils.AdLog

class LiveHubEventHandler(private val hub: LiveHub, private val eventKind: Int) :
    Action3<Int?, String?, String?>, Action1<Any?>, Action {
    override fun invoke(p1: Int?, p2: String?, p3: String?) {
        // Null message strings become empty strings, while the code is passed through as is, null
        // included.
        hub.onExceptionEventLiveData.postValue(EventExceptionData(p1, p2 ?: "", p3 ?: ""))
    }

    override fun invoke(p1: Any?) {
        // Any kind without a case here reaches else and is cast to LiveModel, including kinds 2
        // and 8. A payload of a different type makes the cast throw ClassCastException.
        when (eventKind) {
            1 -> hub.onJoinLiveEventLiveData.postValue(p1 as LiveInfoModel)
            3 -> hub.onLiveGenderEventLiveData.postValue(p1 as Int)
            4 -> hub.onVideoLiveSettingEventLiveData.postValue(p1 as String)
            5 -> hub.onLiveSupportEventLiveData.postValue(p1 as LiveSupportEventData)
            6 -> hub.onWelcomeMessageEventLiveData.postValue(p1 as LiveWelcomeMessageModel)
            7 -> hub.onJoinLiveAdvertiseEventLiveData.postValue(p1 as LiveJoinAdvertiseEventData)
            9 -> hub.onErrorEventLiveData.postValue(p1 as GarvatoSignalRExceptionModel)
            10 -> hub.onStartEventLiveData.postValue(p1 as LiveInfoModel)
            11 -> hub.onMessageEventLiveData.postValue(p1 as LiveMessageModel)
            12 -> hub.onChatLeaveEventLiveData.postValue(p1 as OnJoinAndLeaveModel)
            13 -> hub.onChatJoinEventLiveData.postValue(p1 as OnJoinAndLeaveModel)
            14 -> {
                // Only this kind logs before posting, under the tag LiveHub.
                AdLog.e("LiveHub","ON_END_LIVE_EVENT")
                hub.onEndLiveEventLiveData.postValue(p1 as LiveEndModel)


            }
            15 -> hub.onUpvoteEventLiveData.postValue(p1 as UpVoteModel)
            16 -> hub.onGiftCallbackEventLiveData.postValue(p1 as GiftSignalModel)
            else -> hub.onResumeLiveEventLiveData.postValue(p1 as LiveModel)
        }
    }

    override fun invoke() {
        // Kind 2 signals a campaign update, and every other kind is treated as a kick.
        when (eventKind) {
            2 -> {
                hub.onCampaignUpdateEventLiveData.postValue(true)
            }
            else -> hub.onKickedEventLiveData.postValue(Unit)
        }
    }

}
