/*
 * Clears one directory's entries, handing each subdirectory to FileHelper2.clearDirectory with the
 * same flag before trying to delete it. Entries are deleted unconditionally, or, when
 * clearOnlyStaleFiles is set, only when both their creation and last access times are more than
 * two hours before currentTime.
 */
package unnamed

import android.text.format.DateUtils
import com.melnevex.garvato.helper.FileHelper2
import com.melnevex.garvato.utils.AdLog
import java.io.File
import java.nio.file.Files
import java.nio.file.attribute.BasicFileAttributes

internal suspend fun dfs(dir: File, clearOnlyStaleFiles: Boolean, currentTime: Long) {
        // A missing path or a plain file leaves the method with nothing deleted.
        if (!dir.exists()) { /* The directory does not exist */
            return
        }

        if (!dir.isDirectory) { /* The directory is not a directory */
            return
        }

        // listFiles returns null on an I/O error, in which case nothing is deleted.
        dir.listFiles()?.let {

            for (f in it) {
                if (f.isDirectory) {
                    // This runs before the delete below because File.delete fails on a directory
                    // that still has entries.
                    FileHelper2.clearDirectory(f, clearOnlyStaleFiles)
                }

                if (!clearOnlyStaleFiles) {
                    f.delete()
                } else {
                    val path = f.toPath()

                    Files.readAttributes(path, BasicFileAttributes::class.java).let {
                        val creationTime = it.creationTime().toMillis()
                        val lastAccessTime = it.lastAccessTime().toMillis()

                        val twoHours = DateUtils.HOUR_IN_MILLIS * 2
                        // In hours, a file created at 1 and accessed at 5 with currentTime 6 is
                        // kept, because its access is only one hour old; exactly two hours is not
                        // stale.
                        val weirdTimeThreshold = currentTime - creationTime > twoHours && currentTime - lastAccessTime > twoHours
                        val isRecentlyAccessed = !weirdTimeThreshold

                        AdLog.d("FileHelper2", "File: ${f.path}, creationTime = $creationTime, lastAccessTime = $lastAccessTime, isRecentlyAccessed = $isRecentlyAccessed")

                        if (!isRecentlyAccessed) {
                            f.delete()
                        }
                    }
                }
            }
        }
    }
