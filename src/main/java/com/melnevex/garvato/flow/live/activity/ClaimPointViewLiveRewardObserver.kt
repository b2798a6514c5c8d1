/*
 * Observes one point-claim request for a campaign. While the request is in flight, a loading
 * dialog is shown and the give-point group is disabled. On success, it logs the claim and shows
 * the claimed amount. On an ANError failure, it logs the failure and shows a message chosen from
 * the server error code. Both dialogs get the same index and campaign, so the campaign runs again
 * once the user taps. Any other failure shows a generic error dialog and reruns the campaign at
 * once.
 */
package com.melnevex.garvato.flow.live.activity

import com.androidnetworking.error.ANError
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.live.model.LiveCampaignModel
import com.melnevex.garvato.flow.live.model.LiveGetPointClaimModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.ErrorResult
import com.melnevex.garvato.services.model.enums.ErrorCode

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ClaimPointViewLiveRewardObserver(
        private val activity: LivePlayerActivity,
        private val index: Int,
        private val campaignModel: LiveCampaignModel) : Observer<LiveGetPointClaimModel> {

    override fun onComplete() {
        // do nothing
    }

    override fun onSubscribe(d: Disposable) {
        // Shown on subscribe so it covers the whole request; onNext and onError both dismiss it.
        activity.claimPointLoading.show(activity.supportFragmentManager, "claim point")
        activity.disposable.add(d)
        activity.liveMaskTopBinding.groupGivePoint.isEnabled = false
    }

    override fun onNext(liveGetPointClaimModel: LiveGetPointClaimModel) {
        activity.claimPointLoading.dismiss()
        activity.campaignLog += ">>>>>>>>>> claim Point done!!\nid : ${liveGetPointClaimModel.id}" +
                "\namount : ${liveGetPointClaimModel.amount}" +
                "\nremainingClaim : ${liveGetPointClaimModel.remainingClaim}\n\n"
        GarvatoDialogController(activity)
                .showDialogGivePoint(liveGetPointClaimModel.amount, ClaimPointSuccessDialogCallback(activity, index, campaignModel))
    }

    override fun onError(e: Throwable) {
        // Set on every failure; ClaimPointSuccessDialogCallback clears it, and the error callback
        // does not.
        activity.isClaimPointError = true
        activity.claimPointLoading.dismiss()
        if (e is ANError) {
            // The body is parsed as ErrorResult; error can be missing, so most reads below use
            // safe calls.
            val error = e.getErrorAsObject(ErrorResult::class.java)
            val callback = ClaimPointErrorDialogCallback(activity, index, campaignModel)
            val errorCodeString = error?.data?.errorCodeString
            // Codes are compared in order. For example, LIVE_CAMPAIGN_TIME_OUT picks the
            // event-ended text. An unknown or absent code falls to else, which shows the server
            // message, or an empty string if there is none.
            when {
                errorCodeString == ErrorCode.LIVE_CAMPAIGN_USER_LIMIT.codeString -> {
                    GarvatoDialogController(activity)
                            .showDialogGivePointLimit(R.string.next_time, activity.getString(R.string.you_collect_all_point_today), error.data?.errorCodeString, callback)
                }
                errorCodeString == ErrorCode.LIVE_CAMPAIGN_POOL_RUN_OUT.codeString ||
                        errorCodeString == ErrorCode.LIVE_CAMPAIGN_PERIOD_RUN_OUT.codeString ||
                        errorCodeString == ErrorCode.LIVE_CAMPAIGN_CLAIM_OVER_USER_LIMIT.codeString -> {
                    GarvatoDialogController(activity)
                            .showDialogGivePointLimit(R.string.next_time, activity.getString(R.string.point_is_run_out_try_later), error.data?.errorCodeString, callback)
                }
                errorCodeString == ErrorCode.LIVE_CAMPAIGN_TIME_OUT.codeString -> {
                    GarvatoDialogController(activity)
                            .showDialogGivePointLimit(R.string.next_time, activity.getString(R.string.campaign_event_end_join_later), error.data?.errorCodeString, callback)
                }
                else -> {
                    GarvatoDialogController(activity)
                            .showDialogGivePointLimit(R.string.next_time, error?.data?.message.orEmpty(), error?.data?.errorCodeString, callback)
                }
            }
            activity.campaignLog += ">>>>>>>>>> claim Point error!! \n${error?.data?.message}:::${error?.data?.errorCode}\n\n"
        } else {
            DialogHelper.showErrorDialog(activity, e, null)
            // This path has no retry dialog; the campaign reruns right after the generic error
            // dialog is shown.
            activity.runCampaign(index, campaignModel)
        }
    }
}
