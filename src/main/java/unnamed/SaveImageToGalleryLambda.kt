/*
 * Copies a file into the shared Pictures/GARVATO folder through MediaStore and returns the new
 * item's uri. The row is inserted with is_pending set to 1, the bytes are copied with okio, and
 * the same row is then updated to is_pending 0. The temp file is deleted through the photo picker
 * before that final update.
 */
package unnamed

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import com.melnevex.garvato.media.PhotoPickerCompat
import java.io.File
import okio.buffer
import okio.sink
import okio.source

/** Copies [file] into the shared Pictures/GARVATO folder through MediaStore and returns the new item's uri. */
class SaveImageToGalleryLambda(
    val resolver: ContentResolver,
    val collectionUri: Uri,
    val file: File,
    val photoPicker: PhotoPickerCompat
) {
    suspend operator fun invoke(): Uri? {
        val values = ContentValues()
        values.put("relative_path", Environment.DIRECTORY_PICTURES + "/GARVATO")
        values.put("_display_name", file.name)
        // Hides the item from other apps until the copy is done
        values.put("is_pending", 1)
        val itemUri = resolver.insert(collectionUri, values)
        // If insert returns null or no stream can be opened, the !! throws NullPointerException
        // and nothing is copied.
        val outputStream = (if (itemUri != null) resolver.openOutputStream(itemUri) else null)!!

        val source = file.source()
        val sink = outputStream.sink().buffer()
        try {
            // Each read moves at most 8192 bytes into the sink's buffer until it returns -1; the
            // close on the next lines writes out any bytes still buffered.
            while (source.read(sink.buffer, 8192L) != -1L) {
            }
        } finally {
            try {
                sink.close()
            } finally {
                source.close()
            }
        }

        // Clearing the values leaves is_pending as the only column the update changes.
        values.clear()
        values.put("is_pending", 0)
        photoPicker.deleteTempFile()
        resolver.update(itemUri!!, values, null, null)
        return itemUri
    }
}
