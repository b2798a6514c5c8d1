/*
 * Wraps a sticker set's id and its stickers in a StickerListUIModel, turning a null sticker list
 * into an empty one.
 */
package com.melnevex.garvato.flow.chat.mapper

import com.melnevex.garvato.flow.chat.model.StickerListUIModel
import com.melnevex.garvato.models.response.Sticker

class StickerListResponseToStickerListUIModel {
    fun map(stickerSetId: String, input: List<Sticker>?): StickerListUIModel {
        return StickerListUIModel(stickerSetId, input.orEmpty())
    }
}
