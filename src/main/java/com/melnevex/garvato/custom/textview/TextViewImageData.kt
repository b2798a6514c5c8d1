package com.melnevex.garvato.custom.textview

import androidx.annotation.DrawableRes

/**
 * An image to draw over the text [atText] in a dialog's content (TextView.addImage), at the given
 * size in px.
 */
data class TextViewImageData(
    val atText: String,
    @DrawableRes val imgSrc: Int,
    val imgWidth: Int,
    val imgHeight: Int
)
