/*
 * Contract for sending an amount of one gift in a live, reported as a result.
 */
package com.melnevex.garvato.flow.live.domain.gift

import com.melnevex.garvato.flow.live.model.SendGiftModel
import com.melnevex.garvato.utils.Result

interface SendGiftUseCase {
    suspend fun execute(liveId: Int, giftId: Int, amount: Int): Result<SendGiftModel>
}
