/*
 * Broadcasts an app icon badge count: it looks up this app's launcher activity among all launcher
 * entries, then sends a BADGE_COUNT_UPDATE intent carrying the count, the package name and that
 * activity's class name.
 */
package com.melnevex.garvato.helper

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

class BadgeHelper(private val context: Context) {
    fun setBadge(count: Int) {
        val packageManager: PackageManager = context.packageManager

        // Query all launcher activities installed on the device
        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        val list: List<ResolveInfo> = packageManager.queryIntentActivities(mainIntent, 0)

        // Find the launcher activity name that belongs to this app
        var activityName: String? = null
        for (resolveInfo in list) {
            val pkgName = resolveInfo.activityInfo.applicationInfo.packageName
            // Package names are compared ignoring case, and the first match wins.
            if (pkgName.equals(context.packageName, ignoreCase = true)) {
                activityName = resolveInfo.activityInfo.name
                break
            }
        }
        // If the app has no launcher activity, no broadcast is sent.
        activityName ?: return

        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
        intent.putExtra("badge_count", count)
        intent.putExtra("badge_count_package_name", context.packageName)
        intent.putExtra("badge_count_class_name", activityName)
        context.sendBroadcast(intent)
    }
}
