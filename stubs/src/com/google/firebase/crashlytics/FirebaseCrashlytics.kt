// Stand-in for Firebase Crashlytics (served only by Google's own repository): reports nothing,
// writes to the log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    fun log(message: String) { Log.d(TAG, message) }
    fun recordException(throwable: Throwable) { Log.w(TAG, throwable) }
    fun setUserId(id: String) {}
    fun setCustomKey(key: String, value: String) {}

    companion object {
        private const val TAG = "Crashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
