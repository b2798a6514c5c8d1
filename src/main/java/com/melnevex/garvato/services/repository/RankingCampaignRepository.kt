/*
 * Forwards campaign info and ranking requests to the user context reached through the application
 * singleton, and makes every returned Observable subscribe on the RxJava io scheduler and deliver
 * results on the Android main thread.
 */
package com.melnevex.garvato.services.repository

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignInfoModel
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignUserRankingModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds no state; each method reads GarvaToApplication.instance when it is called, not when this
 * repository is built.
 */
class RankingCampaignRepository {

    fun getCampaignInfo(campaignId: Int): Observable<CampaignInfoModel> {
        return GarvaToApplication.instance.appContext.userContext.getCampaignInfo(campaignId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Page and length are passed through unchanged, with no range check here.
     */
    fun getCampaignRanking(campaignId: Int, page: Int, length: Int): Observable<List<CampaignUserRankingModel>> {
        return GarvaToApplication.instance.appContext.userContext.getCampaignRanking(campaignId, page, length)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getCampaignWidget(): Observable<List<CampaignInfoModel>> {
        return GarvaToApplication.instance.appContext.userContext.getCampaignWidget()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns the current user's entry for the campaign as a single ranking model.
     */
    fun getMyRankingCampaign(campaignId: Int): Observable<CampaignUserRankingModel> {
        return GarvaToApplication.instance.appContext.userContext.getMyRankingCampaign(campaignId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}
