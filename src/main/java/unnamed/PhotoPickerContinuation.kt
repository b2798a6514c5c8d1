/*
 * Suspending wrapper that saves the picker's temporary image to the public directory and returns
 * the result.
 */
package unnamed

import com.melnevex.garvato.media.PhotoPickerCompat

internal class PhotoPickerContinuation(private val photoPicker: PhotoPickerCompat) {

    suspend fun invoke(): Any? {
        return photoPicker.saveTempImageToPublicDir()
    }
}
