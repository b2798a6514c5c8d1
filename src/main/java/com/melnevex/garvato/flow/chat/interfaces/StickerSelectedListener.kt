/*
 * Passes the Sticker the user picked from a sticker list to the listener.
 */
package com.melnevex.garvato.flow.chat.interfaces

import com.melnevex.garvato.models.response.Sticker

interface StickerSelectedListener {
    fun onStickerSelected(sticker: Sticker)
}
