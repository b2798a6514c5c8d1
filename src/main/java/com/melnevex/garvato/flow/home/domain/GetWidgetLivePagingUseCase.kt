/*
 * Contract for paged live widget entries for a LiveRequest. It is not a suspend function, and
 * pages arrive as the caller collects the returned Flow.
 */
package com.melnevex.garvato.flow.home.domain

import androidx.paging.PagingData
import com.melnevex.garvato.flow.live.model.WidgetLiveData
import com.melnevex.garvato.models.request.LiveRequest
import kotlinx.coroutines.flow.Flow

interface GetWidgetLivePagingUseCase {

    fun execute(request: LiveRequest): Flow<PagingData<WidgetLiveData>>
}
