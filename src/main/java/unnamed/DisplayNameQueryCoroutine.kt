/*
 * Looks up a content URI's display name through the content resolver, reading the display-name
 * column of the first row.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

internal fun displayNameQueryCoroutine(contentResolver: ContentResolver, uri: Uri): String? {
    return (contentResolver.query(
        /* uri = */ uri,
        /* projection = */ arrayOf(OpenableColumns.DISPLAY_NAME),
        /* selection = */ null,
        /* selectionArgs = */ null,
        /* sortOrder = */ null,
        /* cancellationSignal = */ null
    ))?.use { cursor ->
        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        // A null cursor or an empty result gives null; use closes the cursor on every path,
        // including this early return.
        if (!cursor.moveToFirst()) return null
        return cursor.getString(nameIndex)
    }
}
