package com.melnevex.garvato.base

import android.app.Activity
import android.view.View
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.dialog.PopupNotification
import com.melnevex.garvato.models.response.NotificationResponse
import com.melnevex.garvato.utils.SharedPrefUtils
import java.lang.ref.WeakReference
import java.util.Observable
import java.util.Observer
import unnamed.DispatchRunnable5
import unnamed.TaskDispatcher

/**
 * The application's screens as they come and go: whether the app is in the background (no screen
 * started; NotificationFilterActivity reads it), and the screen on top, over which an in-app
 * notification from the hub (AppWatcher's CODE_IN_APP_NOTIFICATION) shows as a PopupNotification.
 */
class AppScreenWatcher private constructor(private val application: GarvaToApplication) :
    DefaultActivityLifecycleCallbacks, Observer {

    private var startedCount = 0
    private var resumed: WeakReference<Activity>? = null

    override fun onActivityStarted(activity: Activity) {
        if (startedCount++ == 0) SharedPrefUtils.saveAppStateBackground(application, false)
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedCount == 0) SharedPrefUtils.saveAppStateBackground(application, true)
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed?.get() === activity) resumed = null
    }

    override fun update(o: Observable?, arg: Any?) {
        val message = arg as? AppWatchMessage ?: return
        if (message.messageCode != AppWatchMessage.CODE_IN_APP_NOTIFICATION) return
        val notification = message.bundle?.getParcelable<NotificationResponse>(AppWatchMessage.KEY_NOTIFICATION_RESPONSE) ?: return
        val activity = resumed?.get() ?: return
        val popup = PopupNotification(activity).apply {
            title = notification.title
            this.message = notification.text
            iconUrl = notification.iconImageUrl
            actionUrl = notification.action
        }
        // A tap on the popup follows its link from the screen on top.
        popup.setOnFollowActionUrlListener(TaskDispatcher(activity, popup, 11, application))
        val contentView = activity.findViewById<View>(android.R.id.content)
        contentView.post(DispatchRunnable5(29, popup, contentView))
    }

    companion object {
        private var running: AppScreenWatcher? = null

        /** Watches the application's screens: one watcher a process, the one of the application started last. */
        fun start(application: GarvaToApplication) {
            running?.let {
                it.application.unregisterActivityLifecycleCallbacks(it)
                AppWatcher.getInstance().deleteObserver(it)
            }
            // A new process shows no screen yet.
            SharedPrefUtils.saveAppStateBackground(application, true)
            running = AppScreenWatcher(application).also {
                application.registerActivityLifecycleCallbacks(it)
                AppWatcher.getInstance().addObserver(it)
            }
        }
    }
}
