/*
 * Merges a fetched campaign list into the activity's campaignList, then runs all campaigns from
 * the given index. Errors are ignored, so runAllCampaign is not called on failure.
 */
package com.melnevex.garvato.flow.live.activity

import com.melnevex.garvato.flow.live.model.LiveCampaignModel

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RequestAllCampaignObserver(private val activity: LivePlayerActivity, private val index: Int) : Observer<List<LiveCampaignModel>> {
    override fun onComplete() {
        // do nothing
    }

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(campaignModelList: List<LiveCampaignModel>) {
        val temp = ArrayList<LiveCampaignModel>()
        // The loop checks against this snapshot taken before it starts, so repeats within the
        // fetched list are all added. For example, two fetched entries with id 7 and no existing
        // id 7 both go in.
        temp.addAll(activity.campaignList)
        // Add only campaigns whose id is not already in the list
        for (campaignModel in campaignModelList) {
            var isNewCampaign = true
            for (campaignModel1 in temp) {
                if (campaignModel.campaignId == campaignModel1.campaignId) {
                    isNewCampaign = false
                }
            }
            if (isNewCampaign) {
                activity.campaignList.add(campaignModel)
            }
        }
        activity.runAllCampaign(index)
    }

    override fun onError(e: Throwable) {
        // do nothing
    }
}
