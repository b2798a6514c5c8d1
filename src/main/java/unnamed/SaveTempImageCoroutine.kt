/*
 * Saves the temp image, then notifies callbacks with its URI, or with an empty list when it is
 * null.
 */
package unnamed

import com.melnevex.garvato.media.PhotoPickerCompat

suspend fun PhotoPickerCompat.saveTempImage() {
    val imageUri = saveTempImageToPublicDir()
    notifyCallbacks(imageUri?.let(::listOf) ?: emptyList())
}
