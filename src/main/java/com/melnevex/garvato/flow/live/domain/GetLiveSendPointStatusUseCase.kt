/*
 * Fetches a live's send-point status by id and copies it field by field into
 * LiveSendPointStatusData, turning the raw support type into a LiveSendPointType value. A null
 * response throws through the !!.
 */
package com.melnevex.garvato.flow.live.domain

import com.melnevex.garvato.flow.live.data.model.enum_.LiveSendPointType
import com.melnevex.garvato.flow.live.data.model.response.LiveSendPointStatusData
import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.search.base.UseCase

class GetLiveSendPointStatusUseCase(repos: LiveRepository) : UseCase<Int, LiveSendPointStatusData> {

  private val repository = repos

  override suspend fun execute(params: Int): LiveSendPointStatusData {
    // Inside run the names refer to the response's fields, so liveId takes the response's id, not
    // the params argument.
    return repository.getLiveSendPointStatus(params)!!.run {
      LiveSendPointStatusData(
          liveId = id,
          amount = amount,
          countdownInterval = countdownInterval,
          lastSupportTimestamp = lastSupportTimestamp,
          nextSupportTimestamp = nextSupportTimestamp,
          supportType = when (supportType) {
            // A raw value equal to FREE's value maps to FREE and one equal to POINT's to POINT;
            // any other value falls to DISABLE.
            LiveSendPointType.FREE.value -> LiveSendPointType.FREE
            LiveSendPointType.POINT.value -> LiveSendPointType.POINT
            else -> LiveSendPointType.DISABLE
          }
      )
    }
  }

}
