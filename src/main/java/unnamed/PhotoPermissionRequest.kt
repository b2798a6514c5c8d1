/*
 * Requests media-picking and camera permissions, then either opens a multi-select photo picker or
 * shows a dialog that points the user to settings.
 */
package unnamed

import android.net.Uri
import com.melnevex.garvato.R
import com.melnevex.garvato.extension.reactivex.await
import com.melnevex.garvato.extension.requestPickVisualMediaPermissions
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveBookBankVnActivity
import com.melnevex.garvato.helper.DialogHelper
import com.tbruyelle.rxpermissions2.RxPermissions

private suspend fun RevenueSaveBookBankVnActivity.openPicker() {
    val rxPermissions = RxPermissions(this)
    // The second parameter keeps its default value.
    val permissionRequest = rxPermissions.requestPickVisualMediaPermissions(true, includeCamera = true)
    // Suspends until the permission request yields its result; a denial leads to the settings
    // dialog instead of the picker.
    val isGranted = permissionRequest.await()
    if (!isGranted) {
        val title = getString(R.string.permission_storage_and_camera)
        DialogHelper.showSettingsDialog(this, title, null)
    } else {
        // The selected image URIs are handed to onGetImageMultiSelected.
        this.photoPickerCompat.pickPhotos(true) { uris: MutableList<Uri> -> this.onGetImageMultiSelected(uris) }
    }
}
