/*
 * Turns sticker set responses into UI models. It copies id, imageUrl and title one to one and
 * keeps the input order.
 */
package com.melnevex.garvato.flow.chat.mapper

import com.melnevex.garvato.flow.chat.model.StickerSetUIModel
import com.melnevex.garvato.models.response.StickerSetResponse

class StickerSetResponseToStickerSetUIModel {
    fun map(input: List<StickerSetResponse>?): List<StickerSetUIModel> {
        // A null input gives an empty list, never null. The result is built as a mutable list but
        // returned as a read-only List.
        return mutableListOf<StickerSetUIModel>().apply {
            input?.forEach { stickerSetResponse ->
                add(
                    StickerSetUIModel(
                        stickerSetResponse.id,
                        stickerSetResponse.imageUrl,
                        stickerSetResponse.title
                    )
                )
            }
        }
    }
}
