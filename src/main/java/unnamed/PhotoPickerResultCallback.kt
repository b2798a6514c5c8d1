/*
 * Adapts three activity result types to PhotoPickerCompat: a capture success flag, a Uri list and
 * a single optional Uri.
 */
package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.media.PhotoPickerCompat

class PhotoPickerResultCallback1(val photoPickerCompat: PhotoPickerCompat) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        // Saves only when the capture reported success and a temp file is set; a missing activity
        // skips the save.
        if (result && photoPickerCompat.tempImageFile != null) {
            photoPickerCompat.activity?.lifecycleScope?.dispatch { photoPickerCompat.saveTempImage() }
        }
    }
}

class PhotoPickerResultCallback2(val photoPickerCompat: PhotoPickerCompat) : ActivityResultCallback<List<@JvmSuppressWildcards Uri>> {
    override fun onActivityResult(result: List<Uri>) {
        photoPickerCompat.notifyCallbacks(result)
    }
}

class PhotoPickerResultCallback3(val photoPickerCompat: PhotoPickerCompat) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        // A null pick becomes an empty list, so callbacks always receive a list.
        photoPickerCompat.notifyCallbacks(result?.let { listOf(it) } ?: listOf())
    }
}
