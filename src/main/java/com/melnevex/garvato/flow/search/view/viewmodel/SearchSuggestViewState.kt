/*
 * Holds the search-suggestion screen state: load-finished flags for fetching and for clearing
 * suggestions, the fetched suggestion list and the raw clear response.
 */
package com.melnevex.garvato.flow.search.view.viewmodel

import com.melnevex.garvato.flow.search.base.ViewState
import com.melnevex.garvato.flow.search.data.model.response.SearchSuggestData
import okhttp3.Response

data class SearchSuggestViewState(
        val loadingSuggestFinish: Boolean = false,
        val loadingClearSuggestFinish: Boolean = false,
        val searchSuggestList: List<SearchSuggestData>? = null,
        val clearSearchSuggest: Response? = null
) : ViewState
