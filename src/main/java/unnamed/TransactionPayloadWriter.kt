/*
 * Writes the stored request or response body of an HTTP transaction to a chosen content URI,
 * opened in write mode through the fragment's content resolver. The body is encoded as UTF-8 bytes
 * and copied in one pass. Use blocks close both the descriptor and the output stream even when
 * copying fails. write returns true on success and false after any IOException, including a
 * missing body.
 */
package unnamed

import android.net.Uri
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.ui.transaction.PayloadType
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment
import java.io.ByteArrayInputStream
import java.io.FileOutputStream
import java.io.IOException

class TransactionPayloadWriter(
    private val fragment: TransactionPayloadFragment,
    private val type: PayloadType,
    private val uri: Uri?,
    private val transaction: HttpTransaction
) {

    @Suppress("NestedBlockDepth")
    fun write(): Boolean {
        return try {
            // uri must be non-null: the NullPointerException from uri!! is not an IOException and
            // escapes write.
            val pfd = fragment.requireContext().contentResolver.openFileDescriptor(
                uri!!,
                "w"
            ) ?: return true
            pfd.use {
                FileOutputStream(pfd.fileDescriptor).use { fileOutputStream ->
                    when (type) {
                        PayloadType.REQUEST -> {
                            // A body not yet recorded is raised as an IOException, so it ends in
                            // the same false result as a failed write.
                            val payload = transaction.requestBody ?: throw IOException("Transaction not ready")
                            ByteArrayInputStream(payload.toByteArray()).copyTo(fileOutputStream)
                        }
                        PayloadType.RESPONSE -> {
                            val payload = transaction.responseBody ?: throw IOException("Transaction not ready")
                            ByteArrayInputStream(payload.toByteArray()).copyTo(fileOutputStream)
                        }
                    }
                }
            }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }
}
