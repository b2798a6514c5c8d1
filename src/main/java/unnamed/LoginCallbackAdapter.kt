/*
 * Passes each activity result code and intent straight to the LoginManager and returns the boolean
 * it gives back.
 */
package unnamed

import android.content.Intent

import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager

class LoginCallbackAdapter(@JvmField val loginManager: LoginManager) : CallbackManagerImpl.Callback {
    override fun onActivityResult(resultCode: Int, data: Intent?): Boolean {
        return loginManager.onActivityResult(resultCode, data)
    }
}
