/*
 * Counts every recorded exception but stores at most maxErrors, wrapping each in a
 * FileSystemException naming path when set; path must be assigned before recordException to be
 * attached.
 */
package unnamed

import java.nio.file.FileSystemException
import java.nio.file.Path

class ErrorCollector(val maxErrors: Int = 64) {
  var path: Path? = null

  var errorCount: Int = 0

  val errors: ArrayList<Exception> = ArrayList()

  fun recordException(exception: Exception) {
    errorCount += 1
    // With the default 64, the 65th call raises errorCount to 65 but stores nothing.
    if (errors.size < maxErrors) {
      var adjustedException: Exception = exception
      val currentPath = path
      // Attach the path being processed when one is known.
      if (currentPath != null) {
        adjustedException = FileSystemException(currentPath.toString()).initCause(exception) as FileSystemException
      }
      errors.add(adjustedException)
    }
  }
}
