// Stand-in for Firebase Remote Config (served only by Google's own repository): nothing is fetched;
// every value comes from the defaults the app sets (a defaults XML resource or a map).
package com.google.firebase.remoteconfig

import android.app.Application
import android.content.res.Resources
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    fun setDefaultsAsync(values: Map<String, Any>): Task<Void> {
        values.forEach { (k, v) -> defaults[k] = v.toString() }
        return Tasks.forResult(null)
    }

    /** Reads a defaults resource: entry elements, each with a key and a value. */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        try {
            val parser = appResources?.getXml(resourceId) ?: return Tasks.forResult(null)
            var key: String? = null
            var tag: String? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> key?.let { defaults[it] = parser.text.trim() }
                    }
                    XmlPullParser.END_TAG -> tag = null
                }
            }
        } catch (e: Exception) {
            Log.w("RemoteConfig", e)
        }
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)
    fun fetch(): Task<Void> = Tasks.forResult(null)
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = defaults[key] ?: ""
    fun getBoolean(key: String): Boolean = defaults[key]?.toBoolean() ?: false
    fun getLong(key: String): Long = defaults[key]?.toLongOrNull() ?: 0L
    fun getDouble(key: String): Double = defaults[key]?.toDoubleOrNull() ?: 0.0

    companion object {
        private val instance = FirebaseRemoteConfig()

        /** The running app's resources, for the defaults XML. */
        private val appResources: Resources?
            get() = try {
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as? Application)?.resources
            } catch (e: Exception) {
                null
            }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
