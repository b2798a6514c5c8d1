/*
 * Handles a permission result for the post-creation screen: a denial opens a settings dialog with
 * the storage and camera message, and a grant runs the callback.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.home.createpost.activity.CreatePostV2Activity
import com.melnevex.garvato.helper.DialogHelper

class PermissionResultLambda(
        val activity: CreatePostV2Activity,
        val onGranted: ActionCallback
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (!granted)
            DialogHelper.showSettingsDialog(activity, activity.resources.getString(R.string.permission_storage_and_camera), null)
        else
            onGranted.invoke()
    }
}
