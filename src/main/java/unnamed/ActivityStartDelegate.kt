/*
 * Adapts an Activity to the Facebook login StartActivityDelegate by forwarding start requests to
 * it and returning it as the activity context.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.facebook.login.StartActivityDelegate

/**
 * Start activity delegate wrapping an [Activity].
 */
class ActivityStartDelegate(private val activity: Activity) : StartActivityDelegate {
    override fun startActivityForResult(intent: Intent, resultCode: Int) {
        activity.startActivityForResult(intent, resultCode)
    }

    override fun getActivityContext(): Activity? {
        return activity
    }
}
