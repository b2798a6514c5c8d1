/*
 * Loads the landing data and clears search history for a user, writing results into
 * SearchLandingViewState by copying the current state, so fields a call does not touch keep their
 * values. The clear response is wrapped in EventAction, while loading is bracketed by a flag set
 * true before the request and false after success or failure.
 */
package com.melnevex.garvato.flow.search.view.viewmodel

import com.melnevex.garvato.flow.search.data.model.request.SearchHistoryRequest
import com.melnevex.garvato.flow.search.base.BaseViewModel
import com.melnevex.garvato.flow.search.base.EventAction
import com.melnevex.garvato.flow.search.domain.ClearSearchHistoryUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchLandingUseCase

class SearchLandingViewModel(
    val getSearchLandingUseCase: GetSearchLandingUseCase,
    val clearSearchHistoryUseCase: ClearSearchHistoryUseCase,
) : BaseViewModel<SearchLandingViewState>(SearchLandingViewState()) {

    /**
     * On failure clearSearchHistory becomes null, the same value as before any clear was
     * attempted, so observers cannot tell a failed clear from no clear.
     */
    fun clearSearchHistory(userId: Int) {
        launchCatching(
            block = {
                val response = clearSearchHistoryUseCase.execute(SearchHistoryRequest(userId))
                setState(getCurrentState().copy(clearSearchHistory = EventAction(response)))
            },
            onError = {
                setState(getCurrentState().copy(clearSearchHistory = null))
            }
        )
    }

    fun fetchSearchLanding(userId: Int?) {
        // A null userId starts nothing: the loading flag is not touched and no request is sent.
        userId?.let { id ->
            launchCatching(
                block = {
                    setState(getCurrentState().copy(loadingSearchLandingData = true))
                    val data = getSearchLandingUseCase.execute(SearchHistoryRequest(id))
                    setState(
                        getCurrentState().copy(
                            searchLandingData = data,
                            loadingSearchLandingData = false
                        )
                    )
                },
                onError = {
                    setState(getCurrentState().copy(loadingSearchLandingData = false))
                }
            )
        }
    }

}
