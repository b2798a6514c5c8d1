package com.melnevex.garvato.models.data

/**
 * Lists media kinds whose toString gives a lowercase label; for example, IMAGE prints as image.
 */
enum class PostMediaType(private val type: String) {
    IMAGE("image"),
    VIDEO("video");

    override fun toString(): String = type
}
