/*
 * Passes a Sticker to a listener so it can be saved as recently used.
 */
package com.melnevex.garvato.flow.chat.interfaces

import com.melnevex.garvato.models.response.Sticker

interface SaveRecentStickerListener {
    fun onSaveRecentSticker(sticker: Sticker)
}
