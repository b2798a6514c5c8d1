/*
 * Fetches sticker sets by forwarding straight to StickerRepository.fetchSetSticker and returning
 * its Result unchanged, so the list inside may be null.
 */
package com.melnevex.garvato.flow.chat.domain

import com.melnevex.garvato.flow.chat.repository.StickerRepository
import com.melnevex.garvato.models.response.StickerSetResponse
import com.melnevex.garvato.utils.Result

class FetchStickerSetUseCaseImpl(private val stickerRepository: StickerRepository) :
    FetchStickerSetUseCase {

    override suspend fun execute(): Result<List<StickerSetResponse>?> {
        return stickerRepository.fetchSetSticker()
    }
}
