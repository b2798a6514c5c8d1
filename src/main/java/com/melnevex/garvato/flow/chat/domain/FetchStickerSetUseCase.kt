/*
 * Declares a suspending call that fetches the list of sticker sets.
 */
package com.melnevex.garvato.flow.chat.domain

import com.melnevex.garvato.models.response.StickerSetResponse
import com.melnevex.garvato.utils.Result

interface FetchStickerSetUseCase {
    suspend fun execute(): Result<List<StickerSetResponse>?>
}
