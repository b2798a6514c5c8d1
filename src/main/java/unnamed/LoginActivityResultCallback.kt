/*
 * Adapts the login manager to the callback manager's per-request callback interface. An activity
 * result goes to the login manager together with the stored callback, and the Boolean returned
 * says whether the login manager handled it.
 */
package unnamed

import android.content.Intent
import com.facebook.FacebookCallback
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class LoginActivityResultCallback(
    val loginManager: LoginManager,
    val callback: FacebookCallback<LoginResult>?
) : CallbackManagerImpl.Callback {
    override fun onActivityResult(resultCode: Int, data: Intent?): Boolean {
        return loginManager.onActivityResult(resultCode, data, callback)
    }
}
