/*
 * Image record whose optional video URL defaults to null when none is given.
 */
package com.melnevex.garvato.models.data

data class ImageInfo(
    val id: Int,
    val caption: String,
    val image: String,
    val albumTitle: String,
    val vdoUrl: String? = null
)
