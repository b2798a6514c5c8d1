/*
 * Creates an empty JPEG entry in the shared image collection and returns its content Uri for the
 * image bytes to be written to later.
 */
package com.melnevex.garvato.helper

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.annotation.RequiresApi

import java.util.Calendar

object MediaStoreHelper {

    @RequiresApi(Build.VERSION_CODES.Q)
    fun generateImageUri(context: Context): Uri? {
        // The name comes from the current time in milliseconds, so two calls within the same
        // millisecond give the same name. insert returns null if the row cannot be created.
        val name = "A_DUANG_" + Calendar.getInstance().timeInMillis.toString() + ".jpg"
        val relativeLocation = Environment.DIRECTORY_PICTURES + "/GARVATO"
        val collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        return context.contentResolver.insert(
            collection, ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.RELATIVE_PATH, relativeLocation)
            })
    }

}
