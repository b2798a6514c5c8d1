/*
 * Holds the result of a settings request as a ResultResponse wrapping an OkHttp Response, null by
 * default.
 */
package com.melnevex.garvato.flow.live.view.viewmodel

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.search.base.ViewState

import okhttp3.Response

data class LiveAccessControllingViewState(
    val settingResponse: ResultResponse<Response>? = null
) : ViewState
