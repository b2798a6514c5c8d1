/*
 * Supplies drawables for Html image tags by treating each src as a drawable resource name. The
 * name is looked up first in the app package and then in the android framework package.
 */
package com.melnevex.garvato.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import androidx.core.content.ContextCompat

class ImageHtmlGetter(private val context: Context) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable? {
        var id = context.resources.getIdentifier(source, "drawable", context.packageName)
        // getIdentifier returns 0 when nothing matches, so 0 triggers the framework lookup and, if
        // that also returns 0, a null result.
        if (id == 0) {
            id = context.resources.getIdentifier(source, "drawable", "android")
        }
        if (id == 0){
            return null
        }
        return ContextCompat.getDrawable(context, id)?.also {
            // Bounds are set to the drawable's intrinsic size so Html lays the image out at its
            // natural dimensions.
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        }
    }
}
