/*
 * Runs one of three jobs chosen by taskType, with the two strings as inputs. Type 0 stores second
 * under key first in UserDataStore's shared preferences, type 1 passes both strings with an empty
 * float array to ViewOnClickListener.a, and any other value runs a video conversion on a thread of
 * its own.
 */
package unnamed

import android.util.Log
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.melnevex.garvato.compress.video.VideoController

class BackgroundTaskRunnable(
        private val first: String,
        private val second: String,
        private val taskType: Int
) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                // The write is skipped while CrashShieldHandler marks UserDataStore as crashing,
                // and any throwable inside goes to handleThrowable instead of leaving run().
                if (!CrashShieldHandler.isObjectCrashing(UserDataStore::class.java)) {
                    try {
                        // UserDataStore.b() is called only while the flag b reads false, before
                        // the preferences are edited.
                        if (!UserDataStore.b.get()) {
                            UserDataStore.b()
                        }
                        UserDataStore.sharedPreferences.edit().putString(first, second).apply()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, UserDataStore::class.java)
                    }
                }
            }
            1 -> ViewOnClickListener.a(first, second, FloatArray(0))
            else -> try {
                val runnable = VideoController.VideoConvertRunnable(first, second)
                val thread = Thread(runnable, "VideoConvertRunnable")
                thread.start()
                // join blocks the thread running this Runnable until conversion ends. Exceptions
                // are logged under "tmessages" and not rethrown.
                thread.join()
            } catch (e: Exception) {
                Log.e("tmessages", e.message)
            }
        }
    }

}
