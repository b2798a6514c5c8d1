/*
 * Reads campaign data from the GARVATO base URL. The lookups for info, ranking, the user's own
 * rank and the campaign list return RxJava Observables. A second getCampaignWidget overload is a
 * suspend function that wraps the callback-based list request in a CompletableDeferred and waits
 * for it.
 */
package com.melnevex.garvato.services.provider

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignInfoModel
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignUserRankingModel
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.UserRequest
import io.reactivex.Observable
import kotlinx.coroutines.CompletableDeferred

class CampaignProvider(request: UserRequest) : BaseProvider(request) {

    override fun getApiUrl(): String {
        return ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())
    }

    fun getCampaignInfo(campaignId: Int): Observable<CampaignInfoModel> {
        return mRequest.get(String.format("%s%s", getApiUrl(), "/campaigns/$campaignId/info")).build().getObjectObservable(CampaignInfoModel::class.java)
    }

    /**
     * Pages through the ranking, for example page 2 with length 20 adds page=2 and length=20 to
     * the query.
     */
    fun getCampaignRanking(campaignId: Int, page: Int, length: Int): Observable<List<CampaignUserRankingModel>> {
        return mRequest.get(String.format("%s%s", getApiUrl(), "/campaigns/$campaignId/ranking"))
            .addQueryParameter("length", length.toString())
            .addQueryParameter("page", page.toString())
            .build()
            .getObjectListObservable(CampaignUserRankingModel::class.java)
    }

    fun getMyRankingCampaign(campaignId: Int): Observable<CampaignUserRankingModel> {
        return mRequest.get(String.format("%s%s", getApiUrl(), "/campaigns/$campaignId/ranking/me")).build().getObjectObservable(CampaignUserRankingModel::class.java)
    }

    fun getCampaignWidget(): Observable<List<CampaignInfoModel>> {
        return mRequest.get(String.format("%s%s", getApiUrl(), "/campaigns")).build().getObjectListObservable(CampaignInfoModel::class.java)
    }

    /**
     * The listener completes the deferred on the networking callback, and await suspends the
     * caller until then. An ANError is rethrown from await.
     */
    suspend fun getCampaignWidget(filters: String?, isCurrent: Boolean?): List<CampaignInfoModel> {
        val deferred = CompletableDeferred<List<CampaignInfoModel>>()

        val request = mRequest.get(String.format("%s%s", getApiUrl(), "/campaigns"))

        // A null or blank filter adds nothing, so the list is unfiltered by type.
        if (!filters.isNullOrBlank()) {
            request.addQueryParameter("filters", "type:$filters")
        }

        // With filters "weekly" and isCurrent true, both filters=type:weekly and
        // filters=current:true are added under the same parameter name.
        isCurrent?.let {
            request.addQueryParameter("filters", "current:$it")
        }

        request.build().getAsObjectList(CampaignInfoModel::class.java, object : ParsedRequestListener<List<CampaignInfoModel>> {
            override fun onResponse(response: List<CampaignInfoModel>) {
                deferred.complete(response)
            }

            override fun onError(anError: ANError) {
                deferred.completeExceptionally(anError)
            }

        })

        return deferred.await()
    }
}
