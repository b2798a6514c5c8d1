// Stand-in for Firebase Analytics (served only by Google's own repository): sends nothing, writes
// each call to the debug log.
package com.google.firebase.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) { Log.d(TAG, "event $name $params") }
    fun setUserId(id: String?) { Log.d(TAG, "user id $id") }
    fun setUserProperty(name: String, value: String?) { Log.d(TAG, "user property $name=$value") }
    fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?) {
        Log.d(TAG, "screen $screenName")
    }
    fun setAnalyticsCollectionEnabled(enabled: Boolean) {}

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
