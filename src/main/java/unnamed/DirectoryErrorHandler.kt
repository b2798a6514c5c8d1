/*
 * Adapts a directory callback. When it is called with a non-null IOException, it hands the error,
 * the source and target roots and the directory to DirectoryWalkErrorHelper.handleError and
 * returns that result; otherwise the walk continues.
 */
package unnamed

import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Path

class DirectoryErrorHandler(
    val onError: (Any?, Any?, Any?) -> Any?,
    val source: Path,
    val target: Path,
) : (Path, IOException?) -> FileVisitResult? {
    override fun invoke(directory: Path, exception: IOException?): FileVisitResult? {
        if (exception != null) {
            return DirectoryWalkErrorHelper
                .handleError(onError, source, target, directory, exception)
        } else {
            return FileVisitResult.CONTINUE
        }
    }
}
