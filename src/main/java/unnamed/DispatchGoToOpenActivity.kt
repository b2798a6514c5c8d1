package unnamed

import android.app.Activity
import android.content.Intent
import com.melnevex.garvato.flow.intro.SplashScreenActivity

/**
 * Logout callback that opens the app again from its first screen, as a fresh task, and closes the
 * screen that asked for the logout. The one caller passes kind 1.
 */
class DispatchGoToOpenActivity(private val activity: Activity, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        val intent = Intent(activity, SplashScreenActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.finish()
    }
}
