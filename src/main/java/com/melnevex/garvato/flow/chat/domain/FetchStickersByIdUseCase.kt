/*
 * Declares a suspending call that fetches the stickers of one set by id.
 */
package com.melnevex.garvato.flow.chat.domain

import com.melnevex.garvato.models.response.StickersBySetIdResponse
import com.melnevex.garvato.utils.Result

interface FetchStickersByIdUseCase {
    suspend fun execute(id: String): Result<StickersBySetIdResponse?>
}
