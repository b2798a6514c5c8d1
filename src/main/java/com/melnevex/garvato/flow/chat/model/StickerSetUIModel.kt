/*
 * Mutable display state for one sticker set, starting not loaded.
 */
package com.melnevex.garvato.flow.chat.model

data class StickerSetUIModel(
    var id: String? = null,
    var imageUrl: String? = null,
    var title: String? = null,
    var isLoaded: Boolean = false
)
