/*
 * Returns the send-point info from the repository without mapping; if the repository gives null,
 * the !! throws a NullPointerException to the caller.
 */
package com.melnevex.garvato.flow.live.domain

import com.melnevex.garvato.flow.live.data.model.response.LiveSendPointInfoData
import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.search.base.UseCaseWithNoParams

class GetLiveSendPointInfoUseCase(repos : LiveRepository) : UseCaseWithNoParams<LiveSendPointInfoData> {

  private val repository = repos

  override suspend fun execute(): LiveSendPointInfoData {
    return repository.getLiveSendPointInfo()!!
  }

}
