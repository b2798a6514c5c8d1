/*
 * Tells a sticker page whether it shows recent stickers or one set.
 */
package com.melnevex.garvato.flow.chat.fragment

enum class StickerPageMode{
    RECENT_STICKER, STICKER
}
