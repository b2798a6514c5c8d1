/*
 * Implements sticker lookups over StickerService and maps each HTTP response by status: a
 * successful status gives ResultSuccess with the body, which may be null, and any other status
 * gives ResultFailed.
 */
package com.melnevex.garvato.flow.chat.repository

import com.melnevex.garvato.api.sticker.StickerService
import com.melnevex.garvato.models.response.StickerSetResponse
import com.melnevex.garvato.models.response.StickersBySetIdResponse
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

import retrofit2.HttpException

class StickerRepositoryImpl(
    private val stickerService: StickerService,
) : StickerRepository {
    override suspend fun fetchSetSticker(): Result<List<StickerSetResponse>?> {
        // There is no dispatcher switch or try block here, so exceptions thrown by the call itself
        // reach the caller, and failed statuses are wrapped in an HttpException built from the
        // response.
        return stickerService.getSetSticker().run {
            if (isSuccessful) ResultSuccess(body())
            else ResultFailed(HttpException(this))
        }
    }

    override suspend fun fetchStickerById(id: String): Result<StickersBySetIdResponse?> {
        return stickerService.getStickerBySetId(id).run {
            if (isSuccessful) ResultSuccess(body())
            else ResultFailed(HttpException(this))
        }
    }
}
