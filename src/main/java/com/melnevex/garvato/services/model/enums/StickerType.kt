/*
 * Two sticker kinds, each with a snake_case name for toString and a code, 1 and 2.
 */
package com.melnevex.garvato.services.model.enums

enum class StickerType(private val strName: String, val code: Int) {
    STICKER("sticker", 1),
    STICKER_BG_WITH_TEXT("sticker_bg_with_text", 2);

    override fun toString(): String {
        return strName
    }
}
