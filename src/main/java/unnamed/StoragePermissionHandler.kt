/*
 * Handles the storage permission result for the feed media activity. On grant, it opens the image
 * picker with the camera and video enabled and the external storage root as the full image
 * directory. On denial, it shows a settings dialog.
 */
package unnamed

import android.graphics.Color
import android.os.Environment

import com.esafirm.imagepicker.features.ImagePicker
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.home.FeedViewMediaListActivity
import com.melnevex.garvato.helper.DialogHelper

class StoragePermissionHandler(private val activity: FeedViewMediaListActivity) : (Boolean) -> Unit {
    override operator fun invoke(isGranted: Boolean) {
        if (isGranted) {
            ImagePicker.create(activity).theme(R.style.GarvatoAppTheme).language("in").folderMode(false).includeVideo(true).toolbarArrowColor(Color.WHITE).toolbarFolderTitle("Folder").toolbarImageTitle("Tap to select").toolbarDoneButtonText("DONE").showCamera(true).imageDirectory("Camera").imageFullDirectory(Environment.getExternalStorageDirectory().path).start()
        } else {
            // The dialog title, partly in Thai, names Storage and Camera.
            DialogHelper.showSettingsDialog(
                activity,
                "Storage และ Camera",
                null
            )
        }
    }
}
