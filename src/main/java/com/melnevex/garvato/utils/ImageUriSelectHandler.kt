/*
 * Passes only the first selected URI to the listener; an empty list notifies nothing.
 */
package com.melnevex.garvato.utils

import android.net.Uri

class ImageUriSelectHandler(private val listener: ImageCropper.SelectImageListener) : (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>) {
        uris.firstOrNull()?.let {
            listener.onImageSelect(it)
        }
    }
}
