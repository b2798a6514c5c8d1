package unnamed

import com.melnevex.garvato.media.PhotoPickerCompat

// Suspend lambda that runs PhotoPickerCompat.deleteTempFile().
suspend fun PhotoPickerLaunchLambda(permission: PhotoPickerCompat) {
    // The argument named permission is the picker whose temp file is deleted.
    permission.deleteTempFile()
}
