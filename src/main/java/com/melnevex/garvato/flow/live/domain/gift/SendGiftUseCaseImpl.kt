/*
 * Sends a gift on the IO dispatcher and wraps the outcome in a Result instead of throwing.
 */
package com.melnevex.garvato.flow.live.domain.gift

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.live.model.SendGiftModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.sendGiftOnIo

class SendGiftUseCaseImpl : SendGiftUseCase {
    override suspend fun execute(liveId: Int, giftId: Int, amount: Int): Result<SendGiftModel> {
        // Unlike the coin balance use case, an uninitialized app is returned as a failure here
        // rather than thrown.
        if (!GarvaToApplication.isInitialized()) {
            return ResultFailed(RuntimeException("GarvaToApplication has not be initialized"))
        }
        return try {
            ResultSuccess(
                withContext(Dispatchers.IO) {
                    sendGiftOnIo(liveId, giftId, amount)
                }
            )
        } catch (ex: Throwable) {
            ResultFailed(ex)
        }
    }
}
