/*
 * Glide target that hands a loaded bitmap to a HorizontalDeckView as its full-size card back and
 * then runs the caller's callback.
 */
package com.melnevex.garvato.flow.fortune.reading.customview

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class FullSizeCardBackTarget(
    private val deckView: HorizontalDeckView,
    private val onLoaded: () -> Unit)
    : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Clearing the cached copy makes the next drawDeck rescale from the new bitmap instead of
        // reusing the old one.
        deckView.scaledCardBack = null
        deckView.loadedCardBack = resource
        onLoaded()
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
