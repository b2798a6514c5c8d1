/*
 * Loads campaign data from the repository and publishes each request's progress to observers as
 * Resource states held in LiveData. Each of the four fetch methods subscribes to one repository
 * stream and routes its callbacks into a single MutableLiveData: loading on subscribe, success per
 * item, error on failure. Only read-only views of that MutableLiveData are exposed. Every
 * subscription's Disposable is collected in one CompositeDisposable that is cleared in onCleared.
 * Values are set with setValue, so the streams must call back on the main thread.
 */
package com.melnevex.garvato.flow.campaign.ranking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melnevex.garvato.base.Resource
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignInfoModel
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignUserRankingModel
import com.melnevex.garvato.services.repository.RankingCampaignRepository
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class CampaignViewModel : ViewModel {

    private val repository: RankingCampaignRepository

    /**
     * Holds every subscription started by the fetch methods; clear() disposes them but leaves the
     * container usable.
     */
    private val disposables = CompositeDisposable()

    /**
     * Only this class writes the backing field, while observers get the read-only
     * campaignWidgetLiveData view, and the three pairs below follow the same pattern.
     */
    private val widgetData: MutableLiveData<Resource<List<CampaignInfoModel>>>
    val campaignWidgetLiveData: LiveData<Resource<List<CampaignInfoModel>>>
        get() = widgetData

    private val campaignInfoData: MutableLiveData<Resource<CampaignInfoModel>>
    val campaignInfoLiveData: LiveData<Resource<CampaignInfoModel>>
        get() = campaignInfoData

    private val userRankingData: MutableLiveData<Resource<List<CampaignUserRankingModel>>>
    val campaignUserRankingLiveData: LiveData<Resource<List<CampaignUserRankingModel>>>
        get() = userRankingData

    private val myRankingData: MutableLiveData<Resource<CampaignUserRankingModel>>
    val campaignMyRankingLiveData: LiveData<Resource<CampaignUserRankingModel>>
        get() = myRankingData

    /**
     * All four LiveData start with no value, so observers receive nothing until the matching fetch
     * method is called.
     */
    constructor(repository: RankingCampaignRepository) {
        this.widgetData = MutableLiveData()
        this.campaignInfoData = MutableLiveData()
        this.userRankingData = MutableLiveData()
        this.myRankingData = MutableLiveData()
        this.repository = repository
    }

    override fun onCleared() {
        // Disposing here stops pending callbacks from writing into LiveData after the ViewModel is
        // gone.
        disposables.clear()
        super.onCleared()
    }

    fun getCampaignInfo(campaignId: Int) {
        repository.getCampaignInfo(campaignId)
            .subscribe(object : Observer<CampaignInfoModel> {
                // onComplete leaves the last state in place, so a stream that completes without
                // emitting stays at loading.
                override fun onComplete() {
                }

                // The loading state carries this subscription's Disposable, and this class also
                // keeps it so it is disposed when the ViewModel is cleared.
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    campaignInfoData.value = Resource.loading(d)
                }

                override fun onNext(t: CampaignInfoModel) {
                    // Each emission overwrites the value, so a stream that emits twice leaves only
                    // the second item.
                    campaignInfoData.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    // An error replaces the loading state, and nothing here retries the request.
                    campaignInfoData.value = Resource.error(e)
                }
            })
    }

    /**
     * page and length go to the repository unchanged, and the result replaces the whole list
     * rather than appending to it: requesting page 1 and then page 2 leaves only page 2's entries.
     */
    fun getCampaignUserRanking(campaignId: Int, page: Int, length: Int) {
        repository.getCampaignRanking(campaignId, page, length)
            .subscribe(object : Observer<List<CampaignUserRankingModel>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    // A repeated call adds a new subscription without cancelling the earlier one,
                    // so both write to the same LiveData and whichever responds last wins.
                    disposables.add(d)
                    userRankingData.value = Resource.loading(d)
                }

                override fun onNext(t: List<CampaignUserRankingModel>) {
                    userRankingData.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    userRankingData.value = Resource.error(e)
                }
            })
    }

    fun getCampaignWidget() {
        repository.getCampaignWidget()
            .subscribe(object : Observer<List<CampaignInfoModel>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    widgetData.value = Resource.loading(d)
                }

                override fun onNext(t: List<CampaignInfoModel>) {
                    widgetData.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    widgetData.value = Resource.error(e)
                }
            })
    }

    /**
     * The caller's own ranking goes to its own LiveData, apart from the ranking list.
     */
    fun getMyRankingCampaign(campaignId: Int) {
        repository.getMyRankingCampaign(campaignId)
            .subscribe(object : Observer<CampaignUserRankingModel> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    myRankingData.value = Resource.loading(d)
                }

                override fun onNext(t: CampaignUserRankingModel) {
                    myRankingData.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    myRankingData.value = Resource.error(e)
                }
            })
    }
}
