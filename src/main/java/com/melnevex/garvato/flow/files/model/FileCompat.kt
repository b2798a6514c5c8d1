/*
 * Wraps a file or content Uri together with its display name and byte size, so callers get one
 * object whatever the Uri scheme. Instances come only from the companion's fromUri or fromFile,
 * which set uri, name and size right after construction. The private setters keep those values
 * fixed after that. fromUri sends file-scheme Uris to fromFile and otherwise asks the content
 * resolver on the IO dispatcher. Stream opening and toFile go through the application context
 * captured at construction.
 */
package com.melnevex.garvato.flow.files.model

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.net.toFile
import com.melnevex.garvato.helper.FileHelper2
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileCompat private constructor(
    context: Context,
) {
    /**
     * Holding the application context keeps a shorter-lived caller context, such as an Activity,
     * from being kept alive by this object.
     */
    private val context = context.applicationContext

    var uri: Uri = Uri.EMPTY
        private set
    var name: String? = null
        private set
    var size: Long = 0
        private set

    /**
     * Takes the text after the last dot, so "clip.tar.gz" gives "gz". A name without a dot returns
     * the whole name, so "README" gives "README". A null name gives null.
     */
    val extension: String?
        get() = name?.split(".")?.lastOrNull()

    suspend fun openInputStream(): InputStream? = context.contentResolver.openInputStream(uri)
    suspend fun openOutputStream(): OutputStream? = context.contentResolver.openOutputStream(uri)

    /**
     * A file-scheme Uri maps straight to its backing File. Any other scheme is passed to
     * FileHelper2.createTempFileFromUri with the application context.
     */
    suspend fun toFile(): File? {
        return if (uri.scheme == "file") {
            uri.toFile()
        } else {
            FileHelper2.createTempFileFromUri(context, uri)
        }
    }

    companion object {
        suspend fun fromUri(
            context: Context,
            uri: Uri,
        ): FileCompat {
            if (uri.scheme == "file") {
                val file = uri.toFile()
                return fromFile(context, file)
            }

            val appContext = context.applicationContext
            val contentResolver = appContext.contentResolver

            var _name: String? = null
            var _size: Long = 0

            // Read display name and size of the content uri from its provider
            withContext(Dispatchers.IO) {
                // If the query returns null or no rows, the name stays null and the size stays 0.
                contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null, null)?.use { cursor ->
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    if (cursor.moveToFirst()) {
                        _name = cursor.getString(nameIndex)
                        _size = cursor.getLong(sizeIndex)
                    }
                }
            }

            return FileCompat(context).also {
                it.uri = uri
                it.name = _name
                it.size = _size
            }
        }

        suspend fun fromFile(
            context: Context,
            file: File,
        ): FileCompat {
            val uri = Uri.fromFile(file)
            return FileCompat(context).also {
                it.uri = uri
                it.name = file.name
                // File.length() reports 0 for a file that does not exist, so such a file yields
                // size 0.
                it.size = file.length()
            }
        }
    }
}
