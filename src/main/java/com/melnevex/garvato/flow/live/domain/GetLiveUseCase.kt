/*
 * Loads one live by its integer key from the repository and copies its fields into a LiveUiData
 * for display.
 */
package com.melnevex.garvato.flow.live.domain

import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.search.base.UseCase

class GetLiveUseCase(private val repos: LiveRepository) : UseCase<Int, LiveUiData> {
    override suspend fun execute(params: Int): LiveUiData {
        // The repository result must be non-null here; if it is null, the !! makes execute throw
        // NullPointerException.
        val model: LiveModel = repos.getLive(params)!!
        // All thirteen fields are copied unchanged. A field added to LiveModel reaches the UI data
        // only if it is also passed here.
        return LiveUiData(
            id = model.id,
            title = model.title,
            coverImageUrl = model.coverImageUrl,
            status = model.status,
            tagsModelList = model.tagsModelList,
            isPrivate = model.isPrivate,
            price = model.price,
            liveUserModel = model.liveUserModel,
            viewers = model.viewers,
            category = model.category,
            videoUrl = model.videoUrl,
            duration = model.duration,
            currentViewerCount = model.currentViewerCount
        )
    }
}
