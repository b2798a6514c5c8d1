// MultiActionLambda3 kinds 10, 11 and 16: another version of WidgetRankingCampaignAdapter (campaignClickListener), ChatActivity (sendKeepRetryCallback; this one observes the SignalR status itself) and ReadPostActivity's like error (flow.home.LikeFeedPostErrorAction); nothing builds these kinds, so they stay out of the build.

package unnamed

import android.view.View
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.campaign.ranking.adapter.WidgetRankingCampaignAdapter
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignWidgetUiData
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.home.LikeFeedPostErrorAction
import com.melnevex.garvato.flow.home.ReadPostActivity
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.models.data.signalr.SignalRConnectionStatus
import com.melnevex.garvato.signalr.CenterHubData
import com.melnevex.garvato.signalr.SignalRStatus

/**
 * Kind 10 forwards a click to the adapter's campaign listener with the argument as
 * CampaignWidgetUiData. With no listener set, the click is dropped.
 */
fun MultiActionLambda3.onClickOtherVersions(it: View) {
    when (this.kind) {
        10 -> {
            (this.receiver as WidgetRankingCampaignAdapter).campaignClickListener
                ?.onCampaignClick(this.argument as CampaignWidgetUiData)
        }
    }
}

/**
 * Kind 11 keeps ChatActivity's connection flag and status view in step with SignalR status
 * changes.
 */
fun MultiActionLambda3.onSignalRStatusChangedOtherVersions(connectionStatus: SignalRConnectionStatus) {
    when (this.kind) {
        11 -> {
            val activity = this.receiver as ChatActivity
            // The retry callback, if set, gets a new SignalRConnectionStatus with the same message
            // and status, before the activity's own state changes.
            activity.sendKeepRetryCallback?.invoke(
                SignalRConnectionStatus(connectionStatus.message, connectionStatus.status)
            )
            // STILL_RETRY_CONNECT shows loading and ERROR or DISCONNECTED shows an error, both
            // marking the chat as not connected. CONNECTED shows success and marks it connected.
            // Any other status changes nothing.
            when (connectionStatus.status) {
                SignalRStatus.STILL_RETRY_CONNECT -> {
                    activity.isChatConnected = false
                    activity.binding.signalRStatusView.showLoading()
                }
                SignalRStatus.CONNECTED -> {
                    activity.isChatConnected = true
                    activity.binding.signalRStatusView.showSuccess()
                    // The hub is set only on CONNECTED, from the CenterHubData captured as
                    // argument when this lambda was built.
                    activity.chatHub = argument as CenterHubData
                }
                SignalRStatus.ERROR, SignalRStatus.DISCONNECTED -> {
                    activity.isChatConnected = false
                    activity.binding.signalRStatusView.showError()
                }
                else -> Unit
            }
        }
    }
}

/**
 * Kind 16 runs when liking a post fails and reverts the post's footer to the not-liked state.
 */
fun MultiActionLambda3.invokeOtherVersions(t: Throwable?) {
    when (this.kind) {
        16 -> {
            val activity = this.receiver as ReadPostActivity
            // The heart icon goes back to the unfilled ic_heart drawable.
            ImageLoaderHelper.load(
                activity,
                activity.binding.feedPostFooterView.imgHearth,
                R.drawable.ic_heart
            )
            val feedModel = this.argument as FeedModel
            // With isLike cleared, the like count text is re-rendered from feedModel.info for the
            // activity.
            feedModel.isLike = false
            feedModel.info.likeCount
            activity.binding.feedPostFooterView.txtLikeCount.text =
                feedModel.info.getLikeCountText(activity)

            // The error dialog is chosen by the throwable's error code, with the activity's
            // disposable and LikeFeedPostErrorAction for the follow-up. t must be non-null.
            val actionSubs = LikeFeedPostErrorAction(activity)
            with(GarvatoDialogController(activity)) {
                showErrorDialogByErrorCode(t!!, activity.disposable, actionSubs, null)
            }
        }
    }
}
