/*
 * Lets the Facebook login flow start its login activity through an AndroidX activity result
 * registry. Each start registers a fresh launcher under a fixed key with the login result
 * contract, then launches the intent right away. A holder object links the registered launcher to
 * the result callback.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultRegistryOwner
import com.facebook.CallbackManager
import com.facebook.login.`LoginManager$AndroidxActivityResultRegistryOwnerStartActivityDelegate$startActivityForResult$LauncherHolder` as LauncherHolder
import com.facebook.login.`LoginManager$AndroidxActivityResultRegistryOwnerStartActivityDelegate$startActivityForResult$1` as LoginResultContract
import com.facebook.login.StartActivityDelegate

class FacebookActivityStartDelegate(
    val activityResultRegistryOwner: ActivityResultRegistryOwner,
    val callbackManager: CallbackManager,
) : StartActivityDelegate {
    /**
     * Yields null whenever the registry owner is not itself an Activity.
     */
    override fun getActivityContext(): Activity? = activityResultRegistryOwner as? Activity

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        // The holder is built before registering and handed to the callback, and its launcher
        // field is filled only after register returns.
        val launcherHolder = LauncherHolder()
        launcherHolder.launcher = activityResultRegistryOwner.activityResultRegistry.register(
            "facebook-login",
            LoginResultContract(),
            CallbackDispatcher2(7, this, launcherHolder),
        )
        launcherHolder.launcher?.launch(intent)
    }
}
