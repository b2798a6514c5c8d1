package com.melnevex.garvato.helper

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import com.melnevex.garvato.R
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileHelper2 {

    fun getPublicPicturesDirectory(): File = Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

    fun getAppPublicPicturesDirectory(context: Context): File {
        val appName = context.getString(R.string.app_name)
        val picDir = File(getPublicPicturesDirectory(), appName)
        // mkdir creates only the last level, and its result is ignored. The directory may still be
        // missing on return.
        if (!picDir.exists()) picDir.mkdir()
        return picDir
    }

    fun getCacheDirectory(context: Context): File? {
        // Uses the external cache only while external storage is mounted. externalCacheDir can
        // still be null.
        return if (isExternalStorageWritable()) {
            context.externalCacheDir
        } else {
            context.cacheDir
        }
    }

    fun getTempDirectory(context: Context): File? {
        val cacheDir = getCacheDirectory(context) ?: return null
        val tempDir = File(cacheDir, "tmp")
        if (!tempDir.exists()) tempDir.mkdir()
        return tempDir
    }

    suspend fun clearTempDirectory(context: Context) {
        val tempDir = getTempDirectory(context) ?: return
        clearDirectory(tempDir, false)
    }

    suspend fun clearDirectory(directory: File, keepRecentFiles: Boolean = true) {
        // Taken once, so every file's age is measured against the start of the call.
        val startTime: Long = System.currentTimeMillis()
        withContext(Dispatchers.IO) {
            // Top-down, directories are visited before their contents, so a non-empty directory
            // fails to delete and survives. Directories named "sub_" are not entered, so their
            // contents are kept.
            directory.walkTopDown().onEnter { it == directory || !it.name.startsWith("sub_") }.forEach {
                val isNotSubCache = !it.name.startsWith("sub_")

                // 12 hours is 43,200,000 ms.
                val isOldFile = (startTime - it.lastModified()) > TimeUnit.HOURS.toMillis(12)

                if (keepRecentFiles) {
                    // Keep files less than 12 hours old
                    if (isOldFile && isNotSubCache) it.delete()
                } else {
                    // Delete all files immediately
                    if (isNotSubCache) it.delete()
                }


            }
        }
    }

    suspend fun createTempFileFromUri(context: Context, uri: Uri): File? {
        val contentResolver = context.contentResolver
        val tempDir = getTempDirectory(context) ?: return null
        // Display name reported by the content provider, if any
        val columnName = withContext(Dispatchers.IO) {
            contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // Only the first row is read. The result is null when the column is absent or the
                // cursor is empty.
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
        }

        // Only the last path segment is kept, so the file stays inside tempDir. For example,
        // "a/b\c.jpg" becomes "tmp_c.jpg". An empty name falls back to a timestamp.
        val baseName = columnName?.substringAfterLast('/')?.substringAfterLast('\\')?.takeIf { it.isNotEmpty() }
        val outputFileName = "tmp_${baseName ?: System.currentTimeMillis().toString()}"
        // A file with the same name is overwritten.
        val tempFile = File(tempDir, outputFileName)

        val copied = withContext(Dispatchers.IO) {
            // If no stream opens, the file is still returned, possibly missing. If the copy
            // fails, the partial file is deleted and null is returned.
            contentResolver.openInputStream(uri)?.use { input ->
                try {
                    tempFile.outputStream().use { os ->
                        input.copyTo(os)
                    }
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    tempFile.delete()
                    false
                }
            } ?: true
        }

        if (!copied) return null
        return tempFile
    }

    /* Checks if external storage is available for read and write */
    fun isExternalStorageWritable(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }
}
