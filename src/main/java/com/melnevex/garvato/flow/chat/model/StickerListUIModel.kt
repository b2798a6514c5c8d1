/*
 * Pairs one sticker set's id with the stickers shown for it.
 */
package com.melnevex.garvato.flow.chat.model

import com.melnevex.garvato.models.response.Sticker

data class StickerListUIModel(val stickerSetId: String, val stickerList: List<Sticker>)
