/*
 * Updates the app-events session for an activity event at the given time. With no current session,
 * it starts one and logs an activation. Otherwise it compares the gap since the last event with
 * the session timeout from fetched app settings, or the default. It then either ends the old
 * session and starts a new one, or counts an interruption. Finally it stamps the event time on the
 * session and writes the session to disk.
 */
package unnamed

import android.content.Context

import com.facebook.FacebookSdk
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.appevents.internal.Constants
import com.facebook.appevents.internal.SessionInfo
import com.facebook.appevents.internal.SessionLogger
import com.facebook.internal.FetchedAppSettingsManager

class SessionUpdateRunnable(
    private val applicationContext: Context,
    private val activityName: String,
    private val currentSessionLogEventTime: Long) : Runnable {
    override fun run() {
        // This value is also null when a session exists but has no last event time; in that case
        // neither branch below runs.
        var lastSessionEvent = ActivityLifecycleTracker.currentSession?.sessionLastEventTime;
        // No session yet: start a new one
        if (ActivityLifecycleTracker.currentSession == null){
            ActivityLifecycleTracker.currentSession = SessionInfo(currentSessionLogEventTime, null);
            SessionLogger.logActivateApp(
                activityName, null,ActivityLifecycleTracker.appId,
                applicationContext
            );
        }
        // Existing session: restart it after the timeout, otherwise count an interruption
        else if (lastSessionEvent != null){
            // The gap is in milliseconds. With a 60 s timeout, a 70000 ms gap restarts the
            // session, a 5000 ms gap counts one interruption, and a gap of 1000 ms or less changes
            // nothing.
            var sessionInterval = currentSessionLogEventTime - lastSessionEvent;
            val appSettings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId())
            val sessionTimeoutInSeconds = appSettings?.sessionTimeoutInSeconds
                ?: Constants.getDefaultAppEventsSessionTimeoutInSeconds()
            control@when {
                // The deactivation is logged while currentSession still holds the old session,
                // before it is replaced.
                sessionInterval > sessionTimeoutInSeconds * 1000 -> {
                    // Log the end of the old session
                    SessionLogger.logDeactivateApp(
                        activityName,  ActivityLifecycleTracker.currentSession,  ActivityLifecycleTracker.appId);
                    // Log the start of the new session
                    SessionLogger.logActivateApp(
                        activityName, null,  ActivityLifecycleTracker.appId,
                        applicationContext
                    );
                    // New session info
                    ActivityLifecycleTracker.currentSession = SessionInfo(
                        currentSessionLogEventTime, null
                    )
                }
                sessionInterval > 1000 -> {
                    ActivityLifecycleTracker.currentSession?.incrementInterruptionCount()
                }
            }
        }
        // This runs on every path, including a freshly created session, so the saved session
        // carries this event's time.
        ActivityLifecycleTracker.currentSession?.sessionLastEventTime = currentSessionLogEventTime
        ActivityLifecycleTracker.currentSession?.writeSessionToDisk()
    }
}
