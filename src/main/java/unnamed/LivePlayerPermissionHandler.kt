/*
 * Acts as a permission-result callback: on denial with showSettings set, it shows a settings
 * dialog that explains which permissions are needed.
 */
package unnamed

import android.app.Activity
import android.os.Build
import com.melnevex.garvato.R
import com.melnevex.garvato.helper.DialogHelper

class LivePlayerPermissionHandler(private val showSettings: Boolean, private val
    activity: Activity) : Function1<Boolean, Unit> {
  public override operator fun invoke(isGranted: Boolean) {
    if (!isGranted) {
      if (showSettings) {
        // On API 31 and above, the message also names Bluetooth connect, which became a runtime
        // permission in Android 12.
        val message: String = activity.getString(if (Build.VERSION.SDK_INT >= 31)
            R.string.permission_record_and_camera_and_bluetooth_connect
         else R.string.permission_record_and_camera)
        DialogHelper.showSettingsDialog(activity, message, null)
      }
    }
  }
}
