/*
 * Fetches lives for the request from the repository and maps each one to a LiveUiData. A null
 * repository result becomes an empty list through orEmpty. All fifteen fields are passed by
 * position, so their order must match the LiveUiData constructor. If either side is reordered,
 * fields of matching types would be swapped without a compile error.
 */
package com.melnevex.garvato.flow.live.domain

import com.melnevex.garvato.flow.live.data.model.request.AllLivesRequest
import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.search.base.UseCase

class GetAllLiveUseCase(private val repos: LiveRepository) : UseCase<AllLivesRequest, List<LiveUiData>> {
    override suspend fun execute(params: AllLivesRequest): List<LiveUiData> {
        return repos.getAllLivesByCategoryId(params).orEmpty().map {
            LiveUiData(
                it.id,
                it.title,
                it.coverImageUrl,
                it.liveFrameImageUrl,
                it.status,
                it.tagsModelList,
                it.isPrivate,
                it.price,
                it.liveUserModel,
                it.viewers,
                it.category,
                it.videoUrl,
                it.duration,
                it.currentViewerCount,
                it.startDate,
            )
        }
    }
}
