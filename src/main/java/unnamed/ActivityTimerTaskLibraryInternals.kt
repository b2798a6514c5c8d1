// Copies of Facebook SDK internals (ActivityLifecycleTracker session timer) kept out of the build: ActivityTimerTask modes 0 and 1 (when branches of run()), which no app code builds.
package unnamed

import com.facebook.FacebookSdk
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.appevents.internal.AutomaticAnalyticsLogger
import com.facebook.appevents.internal.Constants
import com.facebook.appevents.internal.SessionInfo
import com.facebook.appevents.internal.SessionLogger
import com.facebook.internal.FetchedAppSettingsManager
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.helper.GiftByIdSubscriber
import com.melnevex.garvato.helper.LiveSuggestViewerHelper
import com.melnevex.garvato.helper.RemoteConfigPointSettingCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit


// moved from ActivityTimerTask.kt
            0 -> {
                // Mode 0: payload must be the activity name String; startTime is both the start of
                // a new session, if none exists, and the new last-event time.
                val activity = payload as String
                if (ActivityLifecycleTracker.f == null) {
                    ActivityLifecycleTracker.f =
                        SessionInfo(startTime, null)
                }
                ActivityLifecycleTracker.f?.sessionLastEventTime = startTime
                // Only when e reads zero or less is mode 1 scheduled, with the same start time and
                // activity name.
                if (ActivityLifecycleTracker.e.get() <= 0) {
                    val runnable = ActivityTimerTask(1, startTime, activity)
                    synchronized(ActivityLifecycleTracker.d) {
                        // Assigned under the d lock, the same lock mode 1 takes to clear c. The
                        // delay is the app settings' sessionTimeoutInSeconds, or the default when
                        // no settings are cached; e.g. 60 runs mode 1 a minute later.
                        ActivityLifecycleTracker.c = ActivityLifecycleTracker.b.schedule(
                            runnable,
                            (FetchedAppSettingsManager
                                .getAppSettingsWithoutQuery(FacebookSdk.getApplicationId())?.sessionTimeoutInSeconds
                                ?: Constants.getDefaultAppEventsSessionTimeoutInSeconds()).toLong(),
                            TimeUnit.SECONDS
                        )
                    }
                }
                val n: Long = ActivityLifecycleTracker.i
                // Seconds since i: with i = 10_000 and startTime = 25_000 the length is 15; an i
                // of zero or less logs 0.
                val lengthOfSession = if (n > 0L) (startTime - n) / 1000 else 0L
                AutomaticAnalyticsLogger.logActivityTimeSpentEvent(activity, lengthOfSession)
                ActivityLifecycleTracker.f?.writeSessionToDisk()
            }
            1 -> {
                val activityName = payload as String
                // Mode 1 creates a session if none exists, so logDeactivateApp is handed one.
                if (ActivityLifecycleTracker.f == null) {
                    ActivityLifecycleTracker.f =
                        SessionInfo(startTime, null)
                }
                // With e at zero or less the session is logged as ended, wiped from disk and
                // dropped, so the next mode 0 starts a new one.
                if (ActivityLifecycleTracker.e.get() <= 0) {
                    SessionLogger.logDeactivateApp(
                        activityName,
                        ActivityLifecycleTracker.f,
                        ActivityLifecycleTracker.h
                    )
                    SessionInfo.clearSavedSessionFromDisk()
                    ActivityLifecycleTracker.f = null
                }
                synchronized(ActivityLifecycleTracker.d) { ActivityLifecycleTracker.c = null }
            }
