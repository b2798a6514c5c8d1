/*
 * Provides live widget paging by returning LiveRepository's flow for the request as it is. It adds
 * no mapping or caching, so collectors see the repository's PagingData exactly.
 */
package com.melnevex.garvato.flow.home.domain

import androidx.paging.PagingData
import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.live.model.WidgetLiveData
import com.melnevex.garvato.models.request.LiveRequest
import kotlinx.coroutines.flow.Flow

class GetWidgetLivePagingUseCaseImpl constructor(private val liveRepository: LiveRepository) :
    GetWidgetLivePagingUseCase {

    override fun execute(request: LiveRequest): Flow<PagingData<WidgetLiveData>> {
        return liveRepository.getWidgetLivePaging(request)
    }
}
