/*
 * Compresses an image file using the Compressor library's default constraints, suspending until
 * the compressed file is returned.
 */
package unnamed

import android.content.Context
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import java.io.File

suspend fun compressImage(context: Context, file: File): File {
    return Compressor.compress(context, file) {
        default()
    }
}
