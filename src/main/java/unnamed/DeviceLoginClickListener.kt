/*
 * Supplies the login manager for a device login button, set up for device authorization with the
 * button's default audience and device redirect URI.
 */
package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.DeviceLoginManager
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.widget.DeviceLoginButton
import com.facebook.login.widget.LoginButton

class DeviceLoginClickListener(private val loginButton: DeviceLoginButton) : LoginButton.LoginClickListener() {
    override fun getLoginManager(): LoginManager? {
        // While crash shielding marks this object as crashing, null is returned and the manager is
        // not touched.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null
        }
        try {
            val manager = DeviceLoginManager.getInstance()
            manager.setDefaultAudience(loginButton.getDefaultAudience())
            manager.setLoginBehavior(LoginBehavior.DEVICE_AUTH)
            manager.setDeviceRedirectUri(loginButton.getDeviceRedirectUri())
            return manager
        } catch (th: Throwable) {
            // Any failure while configuring goes to the crash shield handler, and null is returned
            // instead of throwing.
            CrashShieldHandler.handleThrowable(th, this)
            return null
        }
    }
}
