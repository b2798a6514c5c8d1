/*
 * Keeps only point campaigns from a campaign list and hands them to the activity; the subscription
 * goes into the activity's disposable so it is cleared with the rest.
 */
package com.melnevex.garvato.flow.live.activity

import com.melnevex.garvato.flow.live.model.LiveCampaignModel
import com.melnevex.garvato.services.model.enums.LiveCampaignType
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.ArrayList

class PointCampaignObserver(private val activity: LivePublisherActivity) : Observer<List<LiveCampaignModel>> {

    override fun onNext(campaignList: List<LiveCampaignModel>) {

        val pointCampaignList = ArrayList<LiveCampaignModel>()

        for (campaign in campaignList) {
            // Matches the type string against the enum's toString, so the exact text must agree.
            if (campaign.campaignType == LiveCampaignType.POINT.toString()) {
                pointCampaignList.add(campaign)
            }
        }
        // An empty result makes no call.
        if (pointCampaignList.isNotEmpty()) {
            activity.initPointCampaign(pointCampaignList)
        }
    }

    override fun onComplete() {

    }

    override fun onError(e: Throwable) {

    }

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }
}
