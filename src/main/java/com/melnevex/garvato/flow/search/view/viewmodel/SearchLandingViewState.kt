/*
 * Immutable landing state; every field starts null, so a null loading flag means no fetch has
 * begun, and clearSearchHistory carries the raw okhttp Response.
 */
package com.melnevex.garvato.flow.search.view.viewmodel

import com.melnevex.garvato.flow.search.base.EventAction
import com.melnevex.garvato.flow.search.base.ViewState
import com.melnevex.garvato.flow.search.domain.SearchLandingData
import okhttp3.Response

data class SearchLandingViewState(
    val searchLandingData: SearchLandingData? = null,
    val loadingSearchLandingData: Boolean? = null,
    val clearSearchHistory: EventAction<Response>? = null
) : ViewState
