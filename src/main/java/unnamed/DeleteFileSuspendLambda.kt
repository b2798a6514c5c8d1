/*
 * Deletes the given file if it exists and ignores whether deletion succeeded.
 */
package unnamed

import java.io.File

class DeleteFileSuspendLambda(val file: File) {
    fun run() {
        if (file.exists()) {
            file.delete()
        }
    }
}
