/*
 * Forwards debug, info, warning and error messages to android.util.Log only when BuildConfig.DEBUG
 * is true, so release builds write nothing through this object.
 */
package com.melnevex.garvato.utils

import android.util.Log
import com.melnevex.garvato.BuildConfig

/**
 * The app's log: it writes to Logcat in debug builds only.
 */
object AdLog {

    fun d(tag: String, message: String?) {
        // orEmpty logs a null message as an empty string.
        if (BuildConfig.DEBUG) Log.d(tag, message.orEmpty())
    }

    fun i(tag: String, message: String?) {
        if (BuildConfig.DEBUG) Log.i(tag, message.orEmpty())
    }

    fun w(tag: String, message: String?, throwable: Throwable? = null) {
        if (BuildConfig.DEBUG) Log.w(tag, message.orEmpty(), throwable)
    }

    fun e(tag: String, message: String?, throwable: Throwable? = null) {
        if (BuildConfig.DEBUG) Log.e(tag, message.orEmpty(), throwable)
    }
}
