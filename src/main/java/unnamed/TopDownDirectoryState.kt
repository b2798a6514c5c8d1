/*
 * Walk state for one directory in a top-down file tree walk. The first call to next returns the
 * directory itself, later calls return its entries one at a time, and null means the directory is
 * finished. The onEnter, onFail and onLeave callbacks are read from walkBuilder's walk. onEnter
 * decides whether the directory is entered at all, and onLeave fires when its listing ends.
 */
package unnamed

import java.io.File
import kotlin.io.AccessDeniedException

class TopDownDirectoryState(private val walkBuilder: FileTreeWalkIterator, rootDir: File) : WalkState(rootDir) {
    /** A file visit process depth-first state for the directory */
    private var visited: Boolean = false

    /** A files array the directory will be walked through */
    private var fileList: Array<File>? = null

    /** An already visited files counter */
    private var fileIndex: Int = 0

    override fun next(): File? {
        if (!visited) {
            // When onEnter returns false, the directory is skipped: it is not returned and onLeave
            // is not called. A null onEnter counts as entering.
            if (walkBuilder.walk.onEnter?.invoke(rootDir) == false) return null
            visited = true
            return rootDir
        } else if (fileList == null || fileIndex < fileList!!.size) {
            val onFail = walkBuilder.walk.onFail

            if (fileList == null) {
                // The listing is read lazily, on the call after the directory itself has been
                // returned.
                fileList = rootDir.listFiles()

                if (fileList == null) {
                    // A null listing is reported to onFail as an AccessDeniedException instead of
                    // being thrown. The state then ends the same way as an empty directory.
                    val accessDeniedException = AccessDeniedException(rootDir, reason = "Cannot list files in a directory")
                    onFail?.invoke(rootDir, accessDeniedException)
                }

                if (fileList == null || fileList!!.isEmpty()) {
                    walkBuilder.walk.onLeave?.invoke(rootDir)
                    return null
                }
            }

            // Example: for a directory with two entries, successive calls return rootDir, entry 0,
            // entry 1, and then null after onLeave.
            return fileList!![fileIndex++]
        } else {
            walkBuilder.walk.onLeave?.invoke(rootDir)
            return null
        }
    }

}
