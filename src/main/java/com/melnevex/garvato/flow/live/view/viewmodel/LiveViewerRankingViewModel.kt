/*
 * Fetches viewer point-sending rankings through two use cases and publishes each outcome to one
 * shared LiveData. Both fetch methods launch in viewModelScope and wrap the use case result in
 * ResultResponse.Success. Any exception is mapped through error() into ResultResponse.Error.
 * Results of both ranking kinds therefore arrive on the same stream, in the order the calls
 * finish.
 */
package com.melnevex.garvato.flow.live.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.extension.error
import com.melnevex.garvato.flow.live.data.model.request.LiveViewerRankRequest
import com.melnevex.garvato.flow.live.data.model.response.LiveViewerRankUiData
import com.melnevex.garvato.flow.live.domain.GetLiveSendPointRankAllTimeUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveSendPointRankUseCase

import kotlinx.coroutines.launch

class LiveViewerRankingViewModel constructor(
    val getLiveSendPointRankUseCase: GetLiveSendPointRankUseCase,
    private val getLiveSendPointRankAllTimeUseCase: GetLiveSendPointRankAllTimeUseCase
) : ViewModel() {

    /**
     * Shared by both fetch methods, so the value reflects whichever call finished last, whatever
     * ranking it was for.
     */
    val liveSendPointRankResponse = MutableLiveData<ResultResponse<List<LiveViewerRankUiData>>>()

    /**
     * Passes userId as the first field of LiveViewerRankRequest; getSendPointRank passes liveId in
     * that same slot.
     */
    fun getSendPointAllTimeRank(userId: Int,page:Int,length:Int) {
        viewModelScope.launch()
        {
            try {
                liveSendPointRankResponse.value = ResultResponse.Success(getLiveSendPointRankAllTimeUseCase.execute(
                    LiveViewerRankRequest(
                        userId,
                        page,
                        length
                    )
                ))
            } catch (e: Exception) {
                liveSendPointRankResponse.value = ResultResponse.Error(e.error())
            }

        }
    }
    fun getSendPointRank(liveId: Int,page:Int,length:Int) {
        viewModelScope.launch()
        {
            try {
                liveSendPointRankResponse.value = ResultResponse.Success(getLiveSendPointRankUseCase.execute(
                    LiveViewerRankRequest(
                        liveId,
                        page,
                        length
                    )
                ))
            } catch (e: Exception) {
                liveSendPointRankResponse.value = ResultResponse.Error(e.error())
            }

        }
    }
}
