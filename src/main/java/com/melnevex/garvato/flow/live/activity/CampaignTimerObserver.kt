/*
 * Handles the result of starting one live campaign timer. While the request runs, the countdown
 * text is swapped for a progress bar and claiming is blocked. On success, the returned period is
 * handed to the activity to set up the point-claim view, and the campaign is marked as started. On
 * a network error, the text comes back, error code 403 ends the campaign and passes control back
 * to the other campaigns, and the error message is appended to the activity's campaign log. Any
 * other error shows an error dialog. Both error paths leave the campaign not started.
 */
package com.melnevex.garvato.flow.live.activity

import android.view.View
import com.androidnetworking.error.ANError
import com.melnevex.garvato.flow.live.model.LiveCampaignModel
import com.melnevex.garvato.flow.live.model.StartLiveCampaignModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.ErrorModel
import com.melnevex.garvato.services.model.ErrorResult

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import unnamed.LivePlayerListener

class CampaignTimerObserver(
    val activity: LivePlayerActivity,
    val campaignIndex: Int,
    val campaign: LiveCampaignModel
) : Observer<StartLiveCampaignModel> {

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        activity.maskViewBinding.txtGivePointTime.setVisibility(View.VISIBLE)
        activity.maskViewBinding.progressbarGivePoint.setVisibility(View.GONE)
        if (e is ANError) {
            val errorResult: ErrorResult? = e.getErrorAsObject(ErrorResult::class.java)
            val data: ErrorModel? = errorResult?.data
            // Error code 403 ends this campaign: the give-point group is hidden, the campaign is
            // flagged as ended and the activity no longer has a running campaign. runAllCampaign
            // is only called again, with this index, when the list holds more than one campaign.
            if (data != null && data.errorCode == 403) {
                activity.maskViewBinding.groupGivePoint.setVisibility(View.GONE)
                campaign.isCampaignEnd = true
                activity.isCampaignRunning = false
                if (activity.campaignList.size > 1) {
                    activity.runAllCampaign(campaignIndex)
                }
            }
            val livePlayerActivity = activity
            val sb = StringBuilder()
            sb.append(activity.campaignLog)
            sb.append(">>>>>>>>>> start CampaignTimer Error\n")
            val data2: ErrorModel? = errorResult?.data
            sb.append(data2?.message)
            sb.append("\n\n")
            livePlayerActivity.campaignLog = sb.toString()
        } else {
            DialogHelper.showErrorDialog(activity, e, LivePlayerListener(activity, 4))
        }
        campaign.isCampaignStarted = false
    }

    override fun onSubscribe(d: Disposable) {
        activity.maskViewBinding.txtGivePointTime.setVisibility(View.GONE)
        activity.maskViewBinding.progressbarGivePoint.setVisibility(View.VISIBLE)
        activity.canClaimPoint = false
        // The subscription goes into the activity's composite, so it is disposed together with the
        // activity's other requests.
        activity.disposable.add(d)
    }

    override fun onNext(periodModelStart: StartLiveCampaignModel) {
        activity.maskViewBinding.txtGivePointTime.setVisibility(View.VISIBLE)
        activity.maskViewBinding.progressbarGivePoint.setVisibility(View.GONE)
        activity.setUpViewLiveGetPointView(periodModelStart, campaign, periodModelStart)
        campaign.isCampaignStarted = true
        activity.campaignLog = activity.campaignLog + ">>>>>>>>>> start CampaignTimer\nCampaign id : " + campaign.campaignId + "\nTimer id : " + periodModelStart.periodId + "\nPointPerClaim : " + periodModelStart.pointPerClaim + "\nstartLogId : " + periodModelStart.startLogId + "\n\n"
    }
}
