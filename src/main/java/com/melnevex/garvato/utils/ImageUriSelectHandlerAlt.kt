/*
 * Calls the listener with just the first URI, ignoring the rest; empty input does nothing.
 */
package com.melnevex.garvato.utils

import android.net.Uri

class ImageUriSelectHandlerAlt(
    private val listener: ImageCropper.SelectImageListener,
) : (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>) {
        uris.firstOrNull()?.let {
            listener.onImageSelect(it)
        }
    }
}
