/*
 * Permission-result callback for the live publisher. On denial it shows a settings dialog with the
 * storage and camera permission text. On grant it sets mPortrait and opens the photo picker with a
 * mode 3 result handler.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.helper.DialogHelper
import kotlin.jvm.internal.Lambda

class StoragePermissionCallback(val activity: LivePublisherActivity) :
    Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        if (!granted) {
            DialogHelper.showSettingsDialog(
                activity,
                activity.getResources().getString(R.string.permission_storage_and_camera),
                null
            )
        } else {
            activity.mPortrait = true
            activity.mPhotoPicker?.pickPhotos(
                true,
                callback = LivePublisherResultHandler(activity, 3)
            )
        }
    }
}
