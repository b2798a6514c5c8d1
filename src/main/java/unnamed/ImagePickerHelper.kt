package unnamed

import android.app.Activity
import com.melnevex.garvato.custom.CustomRxImagePicker

/**
 * Opens the app's image picker for one picture (the live schedule cover); the picked image goes to
 * listener. The picture is taken as picked: no crop screen is wired to this picker.
 */
object ImagePickerHelper {
    fun openPickerWithCropSquare(activity: Activity, listener: CustomRxImagePicker.ImagePickerListener) {
        CustomRxImagePicker(activity)
            .setSingleMode(true)
            .setShowCamera(true)
            .openRxImagePicker(listener)
    }
}
