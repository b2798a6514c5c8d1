/*
 * Handles the tap on a notification by turning the launching intent into an analytics event and a
 * redirect. onCreate copies the push payload, the extra id and the data URI into fields before
 * calling super.onCreate. init reads those fields to log the open. It then starts either
 * SplashScreenActivity, when the saved app state says background, or MainActivity, and finishes
 * itself in both cases.
 */
package com.melnevex.garvato.services.messaging

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.BaseActivity
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.flow.intro.SplashScreenActivity
import com.melnevex.garvato.flow.ticket.TicketConstants
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.SharedPrefUtils


class NotificationFilterActivity : BaseActivity() {

        private var notificationData: PushNotificationData? = null
        private var extraId: Int = 0
        private var schemeUri: String? = ""

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        // With no intent, the base setup still runs, but the fields keep their defaults: null
        // payload, id 0 and an empty scheme.
        val intentt = this.intent ?: return super.onCreate(savedInstanceState)
        // Skip reading the extras when the activity is relaunched from recent apps
        if (intentt.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
            // The payload is nested: the "bundle" extra holds a Bundle whose "push_notification"
            // entry is the parcel, and a missing outer bundle leaves this null.
            notificationData = intentt.getBundleExtra("bundle")?.get("push_notification") as PushNotificationData?
            extraId = intentt.getIntExtra(TicketConstants.EXTRA_ID, 0)
            // An intent with no data URI sets this to null, replacing the empty-string default.
            schemeUri = intentt.data?.toString()
        }
        super.onCreate(savedInstanceState)
    }

    override fun init() {
        val isLive = schemeUri?.startsWith("garvato://live") == true || notificationData?.action?.startsWith("garvato://live") == true
        val typeNotification = if (isLive) "live" else "promotion_and_notice"
        // An id of 0 means the extra was absent or defaulted, so it is reported as null.
        Trackers.gaTracker?.trackNotificationOpen(if (extraId == 0) null else extraId, null, null, schemeUri, typeNotification)
        val isAppInBackground = SharedPrefUtils.getAppStateBackground(this)
        AdLog.d("noti", "app state in background = $isAppInBackground")
        if (isAppInBackground) {
            val intentSplashScreen = Intent(applicationContext, SplashScreenActivity::class.java)
            // Starting a new task and clearing the old one makes the splash screen the root of a
            // fresh stack.
            intentSplashScreen.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intentSplashScreen.putExtra(TicketConstants.EXTRA_ID, extraId)
            // The push payload takes priority over the scheme, and its fields go onto the splash
            // intent as separate extras keyed by ADMessagingService constants.
            if (notificationData != null) {
                val bundleNoti = Bundle()
                bundleNoti.putParcelable("push_notification", notificationData)
                intentSplashScreen.putExtra(ADMessagingService.KEY_TITLE, notificationData?.title)
                intentSplashScreen.putExtra(ADMessagingService.KEY_BODY, notificationData?.body)
                intentSplashScreen.putExtra(ADMessagingService.KEY_IMAGE, notificationData?.mediaUrl)
                intentSplashScreen.putExtra(ADMessagingService.KEY_ACTION, notificationData?.action)
                intentSplashScreen.putExtra(ADMessagingService.KEY_NOTI_SCHEDULE_ID, notificationData?.scheduleNNotificationId)
            } else if (!schemeUri.isNullOrBlank()) {
                intentSplashScreen.putExtra("SCHEME", schemeUri)
            }
            startActivity(intentSplashScreen)
            finish()
        } else {
            // In the foreground path the payload is wrapped in the same
            // "bundle"/"push_notification" shape that onCreate reads.
            val i = Intent(this, MainActivity::class.java)
            val bundle = Bundle()
            if (notificationData != null) {
                bundle.putParcelable("push_notification", notificationData)
                i.putExtra("bundle", bundle)
                // CLEAR_TOP is added only for push payloads, not for scheme links.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            } else if (!schemeUri.isNullOrBlank()) {
                i.putExtra("SCHEME", schemeUri)
            }
            startActivity(i)
            finish()
        }

    }

    /**
     * Returns 0 because this activity shows no layout; it only routes.
     */
    override fun getLayout(): Int {
        return 0
    }

    override fun getToolBar(): Toolbar? {
        return null
    }
}
