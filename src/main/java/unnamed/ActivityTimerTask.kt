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

// Mode 0 records the session on pause and schedules mode 1, mode 1 ends the session,
// any other mode loads a gift for the suggest viewer helper.
class ActivityTimerTask : Runnable {
    /**
     * The second constructor always sets 2 and stores the gift id in startTime, so the gift branch
     * reads startTime as the id.
     */
    private val mode: Int
    private val startTime: Long
    private val payload: Any

    constructor(mode: Int, startTime: Long, activityName: String) {
        this.mode = mode
        this.startTime = startTime
        payload = activityName
    }

    constructor(helper: LiveSuggestViewerHelper, giftId: Long) {
        mode = 2
        startTime = giftId
        payload = helper
    }

    override fun run() {
        when(mode) {
            0 -> {
                val activity = payload as String
                if (ActivityLifecycleTracker.f == null) {
                    ActivityLifecycleTracker.f =
                        SessionInfo(startTime, null)
                }
                // A new SessionInfo starting at startTime is made only when f is null; otherwise
                // only its last event time moves.
                ActivityLifecycleTracker.f?.sessionLastEventTime = startTime
                // Mode 1 is scheduled only while e.get() is zero or below, after
                // sessionTimeoutInSeconds, or the default when no settings were fetched.
                if (ActivityLifecycleTracker.e.get() <= 0) {
                    val runnable = ActivityTimerTask(1, startTime, activity)
                    synchronized(ActivityLifecycleTracker.d) {
                        // c is written under the lock on d, the same lock mode 1 takes to clear
                        // it.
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
                // Whole seconds since i, truncated: 125400 minus 120000 gives 5. An i of zero or
                // below reports 0.
                val lengthOfSession = if (n > 0L) (startTime - n) / 1000 else 0L
                AutomaticAnalyticsLogger.logActivityTimeSpentEvent(activity, lengthOfSession)
                ActivityLifecycleTracker.f?.writeSessionToDisk()
            }
            1 -> {
                val activityName = payload as String
                if (ActivityLifecycleTracker.f == null) {
                    ActivityLifecycleTracker.f =
                        SessionInfo(startTime, null)
                }
                // e is read again when the delayed run happens. If it rose above zero, nothing is
                // logged or cleared, but c is still reset.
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
            else -> {
                val helper = payload as LiveSuggestViewerHelper
                if (!helper.stopped) {
                    // toInt keeps only the low 32 bits of the id.
                    val giftId = startTime.toInt()
                    GarvaToApplication.getInstance().appContext.userContext
                        .getGiftById(giftId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            GiftByIdSubscriber(
                                helper,
                                RemoteConfigPointSettingCallback(helper)
                            )
                        )
                }
            }
        }
    }

}
