/*
 * Opens this app's own listing in an app store, with one helper for each store. Each helper builds
 * a view intent from the package name and shows a long toast when startActivity throws
 * ActivityNotFoundException.
 */
package com.melnevex.garvato.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.melnevex.garvato.R

object CommonUtils {
    fun intentAppGallery(context: Context) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + context.packageName)))
        } catch (anfe: ActivityNotFoundException) {
            Toast.makeText(context, context.resources.getString(R.string.can_not_open_ag_store), Toast.LENGTH_LONG).show()
        }
    }

    fun intentPlayStore(context: Context) {
        try {
            val androidPackageUrl = String.format("%s%s", "https://play.google.com/store/apps/details?id=", context.packageName)
            val bazzar = Uri.parse(androidPackageUrl)
            context.startActivity(Intent(Intent.ACTION_VIEW, bazzar))
        } catch (anfe: ActivityNotFoundException) {
            Toast.makeText(context, "ไม่สามารถเชื่อมต่อ Google Play Store ได้ กรุณาลองอีกครั้ง...", Toast.LENGTH_LONG).show()
        }

    }
}
