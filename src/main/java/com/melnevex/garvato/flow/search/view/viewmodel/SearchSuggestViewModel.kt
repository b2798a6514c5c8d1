/*
 * Fetches keyword suggestions and stores them in SearchSuggestViewState by copying the current
 * state.
 */
package com.melnevex.garvato.flow.search.view.viewmodel

import com.melnevex.garvato.flow.search.data.model.request.SearchSuggestRequest
import com.melnevex.garvato.flow.search.base.BaseViewModel
import com.melnevex.garvato.flow.search.base.EventAction
import com.melnevex.garvato.flow.search.domain.GetSearchSuggestUseCase

class SearchSuggestViewModel(
    private val getSearchSuggestUseCase: GetSearchSuggestUseCase
) : BaseViewModel<SearchSuggestViewState>(SearchSuggestViewState()) {

    /**
     * A success stores the list. On failure searchSuggestList is set to null.
     */
    fun fetchSearchSuggest(keyword: String) {
        // The keyword is sent as given, with no trimming or empty check, so an empty string still
        // triggers a request.
        launchCatching(
            block = {
                val suggestList = getSearchSuggestUseCase.execute(SearchSuggestRequest(keyword))
                setState(getCurrentState().copy(searchSuggestList = suggestList))
            },
            onError = {
                setState(getCurrentState().copy(searchSuggestList = null))
            }
        )
    }

}
