/*
 * Declares sticker lookups: all sticker sets, and the stickers of one set by id, both with
 * nullable bodies.
 */
package com.melnevex.garvato.flow.chat.repository

import com.melnevex.garvato.models.response.StickerSetResponse
import com.melnevex.garvato.models.response.StickersBySetIdResponse
import com.melnevex.garvato.utils.Result

interface StickerRepository {
    suspend fun fetchSetSticker(): Result<List<StickerSetResponse>?>
    suspend fun fetchStickerById(id: String): Result<StickersBySetIdResponse?>
}
