package unnamed

import java.io.File
import kotlin.io.AccessDeniedException

internal class BottomUpDirectoryState(
    private val walker: FileTreeWalkIterator,
    rootDir: File
) : DirectoryState(rootDir) {

    private var rootVisited = false

    /** List of files left to be walked for the current directory. If it is null, we have just entered the directory and need to fetch files/directories */
    private var fileList: Array<File>? = null

    /** Index of next file to be returned from [fileList]. */
    private var fileIndex = 0

    private var failed = false

    override fun computeNext(): File? {
        // On the first call, onEnter may veto the directory; a vetoed directory yields nothing,
        // not even root.
        if (!failed && fileList == null) {
            if (walker.walk.onEnter?.invoke(root) == false) {
                return null
            }

            fileList = root.listFiles()

            // listFiles returns null when the directory cannot be read; onFail is called once, and
            // root is still returned.
            if (fileList == null) {
                walker.walk.onFail?.invoke(root, AccessDeniedException(root, reason = "Cannot list files in a directory"))
                failed = true
            }
        }
        if (fileList != null && fileIndex < fileList!!.size) {
            return fileList!![fileIndex++]
        } else if (!rootVisited) {
            rootVisited = true
            return root
        } else {
            @Suppress("INVISIBLE_MEMBER", "VISIBLE_MEMBER_FROM_INLINING")
            walker.walk.onLeave?.invoke(root)
            return null
        }
    }
}
