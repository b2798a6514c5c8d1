/*
 * Acts as the shared hub for the search activity and its screens: one-shot events (back press,
 * keyboard enter, focus, finish, default search, live click, guest login prompt, page refresh) and
 * LiveData for text, toolbar visibility, the menu result and a single live item. Each of the three
 * network calls runs through launchCatching and posts either ResultResponse.Success or
 * ResultResponse.Error, so observers branch on that wrapper rather than catching exceptions. Click
 * tracking gives no result back at all. SearchActivityViewState has no fields, so everything the
 * view reacts to travels through these LiveData fields; this class never calls setState.
 */
package com.melnevex.garvato.flow.search.view.viewmodel

import com.melnevex.garvato.flow.search.data.model.request.SearchItemClickRequest
import androidx.lifecycle.MutableLiveData
import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.custom.SingleLiveEvent
import com.melnevex.garvato.flow.live.domain.GetLiveUseCase
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.search.base.BaseViewModel
import com.melnevex.garvato.flow.search.data.model.response.SearchMenuResultData
import com.melnevex.garvato.flow.search.domain.GetSearchMenuResultUseCase
import com.melnevex.garvato.flow.search.domain.PostSearchItemClickUseCase

class SearchActivityViewModel(
    val getSearchMenuResultUseCase: GetSearchMenuResultUseCase,
    val postSearchItemClickUseCase: PostSearchItemClickUseCase,
    private val getLiveUseCase: GetLiveUseCase
) : BaseViewModel<SearchActivityViewState>(SearchActivityViewState()) {

    val onActivityBackPress: SingleLiveEvent<Unit> = SingleLiveEvent()
    val onTextChange: MutableLiveData<String> = MutableLiveData()
    val onHideActivityToolbar: MutableLiveData<Boolean> = MutableLiveData()
    val onSearchKeyboardEnter: SingleLiveEvent<String> = SingleLiveEvent()
    val onFocusEditText: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val onSearchFinish: SingleLiveEvent<Unit> = SingleLiveEvent()
    val defaultSearch: SingleLiveEvent<String> = SingleLiveEvent()
    val onLiveClick: SingleLiveEvent<LiveUiData> = SingleLiveEvent()

    val showDialogForUserGuestLiveData: SingleLiveEvent<Unit> = SingleLiveEvent()

    // Menu
    var currentPage = 0
    val refreshPage: SingleLiveEvent<Unit> = SingleLiveEvent()
    val searchMenuResultList: MutableLiveData<ResultResponse<List<SearchMenuResultData>>> =
        MutableLiveData()

    /**
     * Holds Success with the live item from the most recent getLive call to post, or Error
     * carrying the thrown cause; each call overwrites the previous value.
     */
    val liveRequestData: MutableLiveData<ResultResponse<LiveUiData>> = MutableLiveData()

    /**
     * Uses postValue, which LiveData allows from any thread; if two posts land before the main
     * thread runs, observers receive only the later one.
     */
    fun fetchSearchMenu() {
        launchCatching(
            block = {
                searchMenuResultList.postValue(ResultResponse.Success(getSearchMenuResultUseCase.execute()))
            },
            onError = {
                searchMenuResultList.postValue(ResultResponse.Error(it))
            }
        )
    }

    fun getLive(liveId: Int) {
        launchCatching(
            block = {
                liveRequestData.postValue(ResultResponse.Success(getLiveUseCase.execute(liveId)))
            },
            onError = {
                liveRequestData.postValue(ResultResponse.Error(it))
            }
        )
    }

    fun postSearchItemClick(
        keyword: String,
        contentId: Int,
        title: String,
        type: String
    ) {
        // The use case's return value is dropped and nothing is posted, so the view gets no signal
        // whether tracking succeeded or failed.
        launchCatching(
                block = {
                    postSearchItemClickUseCase.execute(SearchItemClickRequest(keyword, contentId, title, type))
                },
                // Click tracking failures are ignored
                onError = { }
        )
    }

    fun refreshPageAll() {
        refreshPage.postValue(Unit)
    }

    fun showLoginForUserGuest(){
        showDialogForUserGuestLiveData.postValue(Unit)
    }
}
