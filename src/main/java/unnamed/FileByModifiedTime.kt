/*
 * Wraps a File with its modification time and orders by that time ascending, breaking ties with
 * the File's own comparison, so equals agrees with compareTo.
 */
package unnamed

import java.io.File

/** Sorts files oldest-first. */
class FileByModifiedTime(
  val file: File,
) : Comparable<FileByModifiedTime> {
    /**
     * Read once at construction, so later changes on disk do not affect ordering.
     */
    val lastModified: Long = file.lastModified()

    override operator fun compareTo(other: FileByModifiedTime): Int {
        val otherLastModified = other.lastModified
        return when {
            lastModified < otherLastModified -> -1
            lastModified > otherLastModified -> 1
            else -> file.compareTo(other.file)
        }
    }

    override fun equals(other: Any?): Boolean =
        other is FileByModifiedTime && compareTo(other) == 0

    override fun hashCode(): Int {
        var result = 29
        result = 37 * result + file.hashCode()
        return 37 * result + (lastModified % Int.MAX_VALUE).toInt()
    }
}
