/*
 * Holds the latest result of each schedule request. All fields start null. The edit field also
 * receives delete results, and only the create result is not wrapped in EventAction.
 */
package com.melnevex.garvato.flow.live.view.viewmodel

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.search.base.EventAction
import com.melnevex.garvato.flow.search.base.ViewState
import okhttp3.Response

data class LiveScheduleViewState(
    val getLiveScheduleResponse: EventAction<ResultResponse<LiveScheduleModel>>? = null,
    val createLiveScheduleResponse: ResultResponse<LiveModel>? = null,
    val editLiveScheduleResponse: EventAction<ResultResponse<Response>>? = null
) : ViewState
