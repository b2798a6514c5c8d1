/*
 * Asks for visual-media permissions for the activity and suspends until the answer arrives. If
 * they are granted, it opens the photo picker and hands its result to a MultiActionLambda2 with
 * the request code and target image view. If not, it shows a settings dialog that explains the
 * storage and camera permission.
 */
package unnamed

import android.widget.ImageView
import com.melnevex.garvato.R
import com.melnevex.garvato.extension.reactivex.await
import com.melnevex.garvato.extension.requestPickVisualMediaPermissions
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveIdCardActivity
import com.melnevex.garvato.helper.DialogHelper
import com.tbruyelle.rxpermissions2.RxPermissions

class RequestPhotoPickLambda(
    private val activity: RevenueSaveIdCardActivity,
    private val requestCode: Int,
    private val imageView: ImageView
) {
    suspend operator fun invoke() {
        val granted = RxPermissions(activity).requestPickVisualMediaPermissions(true, false, true).await()
        if (granted) {
            activity.photoPickerCompat.pickPhotos(true, false) { MultiActionLambda2(activity, requestCode, imageView, 3)(it) }
        } else {
            val msg = activity.getString(R.string.permission_storage_and_camera)
            DialogHelper.showSettingsDialog(activity, msg, null)
        }
    }
}
