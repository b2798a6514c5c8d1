/*
 * Runs the live-schedule requests: get, create, edit and delete. Each method passes launchCatching
 * two blocks: a success block that wraps the use case's return value in ResultResponse.Success,
 * and an error block that wraps the received error in ResultResponse.Error. Either way, the result
 * replaces one field of LiveScheduleViewState through copy, and the other fields keep their
 * values. Get and edit results are wrapped in EventAction, while the create result is stored bare.
 * Delete writes into the same field as edit.
 */
package com.melnevex.garvato.flow.live.view.viewmodel

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.live.data.model.LiveAccessData
import com.melnevex.garvato.flow.live.domain.DeleteLiveScheduleUseCase
import com.melnevex.garvato.flow.live.domain.EditLiveScheduleUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveScheduleUseCase
import com.melnevex.garvato.flow.live.domain.PostBroadcastUseCase
import com.melnevex.garvato.flow.search.base.BaseViewModel
import com.melnevex.garvato.flow.live.data.model.request.EditLiveScheduleRequest
import com.melnevex.garvato.flow.live.data.model.request.PostBroadcastRequest
import com.melnevex.garvato.flow.search.base.EventAction

class LiveScheduleViewModel(
    val getLiveScheduleUseCase: GetLiveScheduleUseCase,
    val postBroadcastUseCase: PostBroadcastUseCase,
    private val editLiveScheduleUseCase: EditLiveScheduleUseCase,
    val deleteLiveScheduleUseCase: DeleteLiveScheduleUseCase
) : BaseViewModel<LiveScheduleViewState>(LiveScheduleViewState()) {

    /**
     * The result for this id lands in getLiveScheduleResponse, whether it succeeded or failed.
     */
    fun getLiveSchedule(liveScheduleId: Int) {
        launchCatching(
            {
                // The response is built in full before setState, so the state only ever receives a
                // finished result.
                val response = ResultResponse.Success(getLiveScheduleUseCase.execute(liveScheduleId))
                setState(getCurrentState().copy(getLiveScheduleResponse = EventAction(response)))
            },
            { error ->
                setState(getCurrentState().copy(
                        getLiveScheduleResponse = EventAction(
                            ResultResponse.Error(
                                error
                            )
                        )
                    ))
            }
        )
    }

    /**
     * Arguments go into PostBroadcastRequest in declaration order. Tags default to an empty list,
     * access to LiveAccessData(), and maxAudience to 0. liveCover and startDate may be null.
     */
    fun createLiveSchedule(
        title: String,
        liveCover: String?,
        tagsList: List<String> = arrayListOf(),
        liveAccessType: LiveAccessData = LiveAccessData(),
        maxAudience: Int = 0,
        startDate: String?,
        categoryId: Int,
    ) {
        launchCatching(
            {
                val response = ResultResponse.Success(postBroadcastUseCase.execute(PostBroadcastRequest(
                    title,
                    liveCover,
                    tagsList,
                    liveAccessType,
                    maxAudience,
                    startDate,
                    categoryId
                )))
                // Unlike the other results, this one is stored as a plain ResultResponse with no
                // EventAction around it.
                setState(getCurrentState().copy(createLiveScheduleResponse = response))
            },
            { error ->
                setState(getCurrentState().copy(
                        createLiveScheduleResponse = ResultResponse.Error(
                            error
                        )
                    ))
            }
        )
    }

    /**
     * Only scheduleLiveId is required. The nullable fields are passed through to
     * EditLiveScheduleRequest unchanged.
     */
    fun editLiveSchedule(
        scheduleLiveId: Int,
        title: String?,
        startDate: String?,
        categoryId: Int?,
        liveCover: String?,
    ) {
        launchCatching(
            {
                val response = ResultResponse.Success(editLiveScheduleUseCase.execute(EditLiveScheduleRequest(
                    scheduleLiveId,
                    title,
                    startDate,
                    categoryId,
                    liveCover
                )))
                setState(getCurrentState().copy(editLiveScheduleResponse = EventAction(response)))
            },
            { error ->
                setState(getCurrentState().copy(
                        editLiveScheduleResponse = EventAction(
                            ResultResponse.Error(
                                error
                            )
                        )
                    ))
            }
        )
    }

    /**
     * The delete result goes into editLiveScheduleResponse, so the edit and delete outcomes share
     * one state field.
     */
    fun deleteLiveSchedule(liveScheduleId: Int) {
        launchCatching(
            {
                val response =
                    ResultResponse.Success(deleteLiveScheduleUseCase.execute(liveScheduleId))
                setState(getCurrentState().copy(editLiveScheduleResponse = EventAction(response)))
            },
            { error ->
                setState(getCurrentState().copy(
                        editLiveScheduleResponse = EventAction(
                            ResultResponse.Error(
                                error
                            )
                        )
                    ))
            }
        )

    }

}
