/*
 * Loads one page of all-time send-point rankings for a live and maps each entry into
 * LiveViewerRankUiData for display.
 */
package com.melnevex.garvato.flow.live.domain

import com.melnevex.garvato.flow.live.data.model.enum_.LiveViewerRankType
import com.melnevex.garvato.flow.live.data.model.request.LiveViewerRankRequest
import com.melnevex.garvato.flow.live.data.model.response.LiveViewerRankUiData
import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.search.base.UseCase

class GetLiveSendPointRankAllTimeUseCase(repos: LiveRepository) : UseCase<LiveViewerRankRequest, List<LiveViewerRankUiData>> {

  private val repository = repos

  override suspend fun execute(params: LiveViewerRankRequest): List<LiveViewerRankUiData> {

    // The request's id, page and length go to the repository unchanged, and a null list gives an
    // empty result.
    return repository.getLiveSendPointAllTimeRank(params.id, params.page, params.length).orEmpty().map {
      // The support value becomes summary, and rankType is always POINT, whatever the entry holds.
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
