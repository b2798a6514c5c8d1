/*
 * Fetches one set's stickers by passing the id unchanged to StickerRepository.fetchStickerById and
 * returning its Result as is, without checking the id.
 */
package com.melnevex.garvato.flow.chat.domain

import com.melnevex.garvato.flow.chat.repository.StickerRepository
import com.melnevex.garvato.models.response.StickersBySetIdResponse
import com.melnevex.garvato.utils.Result

class FetchStickersByIdUseCaseImpl(private val stickerRepository: StickerRepository) :
    FetchStickersByIdUseCase {

    override suspend fun execute(id: String): Result<StickersBySetIdResponse?> {
        return stickerRepository.fetchStickerById(id)
    }

}
