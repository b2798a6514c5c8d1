// MultiActionClickListener kind 16: another version of LivePlayerActivity (isLiveStarted, a claimPointViewLiveReward on the user context, ClaimPointViewLiveRewardSubscriber; the activity claims in its own claimPoint()); nothing builds this kind, so it stays out of the build.

package unnamed

import android.view.View

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.live.activity.ClaimPointViewLiveRewardSubscriber
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity
import com.melnevex.garvato.flow.live.model.LiveCampaignModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.StartLiveCampaignModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Kind 16 handles a click on a live campaign's reward. firstArg is the LivePlayerActivity,
 * secondArg the LiveCampaignModel and thirdArg the StartLiveCampaignModel.
 */
fun MultiActionClickListener.onClickOtherVersions(view: View?) {
    when (actionType) {
        16 -> {
            // The activity is asserted non-null with !!, so a null firstArg throws before either
            // branch.
            val activity = firstArg as LivePlayerActivity?
            val campaignModel = secondArg as LiveCampaignModel?
            val startCampaignModel = thirdArg as StartLiveCampaignModel?
            if (activity!!.isLiveStarted) {
                // Once the live has started, a missing liveModel makes the click do nothing at
                // all: no claim and no tracking.
                val livePlayerModel: LiveModel? = activity.liveModel
                if (livePlayerModel != null) {
                    val liveId: Int = livePlayerModel.id
                    // startCampaignModel and campaignModel must be non-null on this path; !!
                    // throws NullPointerException otherwise.
                    val startLogId: Int = startCampaignModel!!.startLogId
                    // The claim request runs on the io scheduler. Its result is delivered on the
                    // main thread to ClaimPointViewLiveRewardSubscriber with the activity, the
                    // live id and the campaign.
                    CommonHelpers.getUserContext2(GarvaToApplication.Companion)
                        .claimPointViewLiveReward(
                            liveId,
                            campaignModel!!.campaignId,
                            startLogId
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            ClaimPointViewLiveRewardSubscriber(
                                activity,
                                liveId,
                                campaignModel
                            )
                        )
                    // Tracking is sent right after subscribing and does not wait for the claim's
                    // outcome.
                    val tracker = Trackers.gaTracker
                    if (tracker != null) {
                        // The event carries the live id, the campaign id and the points per claim
                        // from the start model.
                        tracker.trackViewLiveGetPointClaimEvent(
                            livePlayerModel.id,
                            campaignModel.campaignId,
                            startCampaignModel.pointPerClaim
                        )
                    }
                }
            } else {
                // Before the live starts, the click opens the campaign detail dialog instead of
                // claiming.
                GarvatoDialogController(activity).showDialogCampaignDetail(
                    (campaignModel as LiveCampaignModel?)!!
                )
            }
        }
    }
}
