/*
 * Immutable result-screen state; the see-more tab starts as an EventAction holding
 * SearchType.ALL's type, so the all tab is selected before any user choice, while the other fields
 * start null.
 */
package com.melnevex.garvato.flow.search.view.viewmodel

import com.melnevex.garvato.flow.search.base.EventAction
import com.melnevex.garvato.flow.search.base.NetWorkState
import com.melnevex.garvato.flow.search.base.ViewState
import com.melnevex.garvato.flow.search.data.model.SearchType
import com.melnevex.garvato.flow.search.data.model.response.SearchResultData

data class SearchResultViewState(
    val searchResultState: NetWorkState? = null,
    val searchResultList: EventAction<List<SearchResultData>>? = null,
    val onSelectSeeMoreTab: EventAction<String?> = EventAction(SearchType.ALL.type),
) : ViewState
