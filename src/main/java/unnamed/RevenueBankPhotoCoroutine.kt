/*
 * Requests visual-media pick permissions and suspends until the answer arrives. If they are
 * granted, it opens the activity's photo picker with a DispatchLambda2 callback of variant 15. If
 * they are refused, it shows a settings dialog with the storage-and-camera permission message.
 */
package unnamed

import android.net.Uri
import com.melnevex.garvato.R
import com.melnevex.garvato.extension.reactivex.await
import com.melnevex.garvato.extension.requestPickVisualMediaPermissions
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveBookBankActivity
import com.melnevex.garvato.helper.DialogHelper
import com.tbruyelle.rxpermissions2.RxPermissions

suspend fun revenueBankPhotoCoroutine(activity:RevenueSaveBookBankActivity) {
    if (RxPermissions(activity).requestPickVisualMediaPermissions(true, false, true).await()) {
        // The callback receives the list of picked Uris.
        activity.photoPickerCompat.pickPhotos(true, false, DispatchLambda2(activity, 15) as (List<Uri>) -> Unit)
    } else {
        DialogHelper.showSettingsDialog(activity, activity.getString(R.string.permission_storage_and_camera), null)
    }
}
