/*
 * Holds the search history and popular search lists side by side. Both fields are var, so either
 * list can be replaced after construction.
 */
package com.melnevex.garvato.flow.search.domain

import com.melnevex.garvato.flow.search.data.model.response.SearchHistoryData
import com.melnevex.garvato.flow.search.data.model.response.SearchPopularData

data class SearchLandingData(
    var searchHistoryData: List<SearchHistoryData>,
    var searchPopularData: List<SearchPopularData>
)
