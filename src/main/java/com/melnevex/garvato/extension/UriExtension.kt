/*
 * Inspects a Uri, classifying its content by MIME type as image, video, audio or unknown, and
 * splitting its query text into a key-value map.
 */
package com.melnevex.garvato.extension

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.melnevex.garvato.services.model.enums.MediaType
import java.io.File
import java.util.Locale

fun Uri.getFileMediaType(context: Context): MediaType {
    // Content URIs ask the ContentResolver for the type. Other URIs derive it from the path's
    // extension.
    val type = if (this.scheme == ContentResolver.SCHEME_CONTENT) {
        context.contentResolver?.getType(this)
    } else {
        val fileUri = this.path
        var fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileUri)
        // Fall back to the file name when the URL gives no extension
        if (fileExtension.isNullOrBlank() && fileUri != null) {
            // For example, a path ending in clip.MP4 gives "MP4", which is lowercased to "mp4" and
            // looked up as video/mp4.
            fileExtension = File(fileUri).extension
        }
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase(Locale.US))
    }
    // The first matching substring wins, so an "image/png" type gives Image and "application/pdf"
    // gives Unknown.
    return when {
        type == null -> {
            MediaType.Unknown
        }
        type.contains("image") -> {
            MediaType.Image
        }
        type.contains("video") -> {
            MediaType.Video
        }
        type.contains("audio") -> {
            MediaType.Audio
        }
        else -> {
            MediaType.Unknown
        }
    }
}

fun Uri.getQueryParamsMap(): Map<String, String> {
    val uriString = this.toString()
    val uri = uriString.split("?")
    if (uri.size < 2) return mapOf()

    val queryParams = mutableListOf<String>()
    // Every segment after each "?" is parsed as its own query string.
    for (queryIndex in 1 until uri.size) {
        queryParams.add(uri[queryIndex])
    }

    val params = hashMapOf<String, String>()
    queryParams.forEach { paramsString ->
        val paramsKeyValue = paramsString.split("&")
        paramsKeyValue.forEach { keyValueString ->
            val keyValue = keyValueString.split("=")
            // Later duplicate keys overwrite earlier ones. A key without "=" maps to "", and in
            // "a=1=2" only "1" is kept. For example, "x?a=1&b" gives a=1 and b="". Values are kept
            // without decoding.
            params[keyValue[0]] = keyValue.getOrElse(1) { "" }
        }
    }

    return params
}
