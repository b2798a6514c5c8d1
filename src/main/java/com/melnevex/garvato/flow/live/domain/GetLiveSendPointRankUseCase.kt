/*
 * Loads one page of send-point rankings through the repository's non-all-time call and maps each
 * entry into LiveViewerRankUiData.
 */
package com.melnevex.garvato.flow.live.domain

import com.melnevex.garvato.flow.live.data.model.enum_.LiveViewerRankType
import com.melnevex.garvato.flow.live.data.model.request.LiveViewerRankRequest
import com.melnevex.garvato.flow.live.data.model.response.LiveViewerRankUiData
import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.search.base.UseCase

class GetLiveSendPointRankUseCase(repos: LiveRepository) : UseCase<LiveViewerRankRequest, List<LiveViewerRankUiData>> {

  private val repository = repos

  override suspend fun execute(params: LiveViewerRankRequest): List<LiveViewerRankUiData> {

    // The id, page and length from the request are forwarded as given; a null response yields an
    // empty list.
    return repository.getLiveSendPointRank(params.id, params.page, params.length).orEmpty().map {
      // Each entry's support becomes summary, and every item is tagged with the POINT rank type.
      LiveViewerRankUiData(
          summary = it.support,
          userId = it.userId,
          nickname = it.nickname,
          profileImageUrl = it.profileImageUrl,
          rankType = LiveViewerRankType.POINT
      )
    }
  }

}
