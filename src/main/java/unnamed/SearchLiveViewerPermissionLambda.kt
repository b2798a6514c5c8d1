/*
 * Handles the permission result on the search screen. If every permission was granted, it opens
 * the live viewer for the live item's id. Otherwise it shows a settings dialog with the
 * record-and-camera permission message.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.search.view.SearchActivity
import com.melnevex.garvato.helper.DialogHelper

internal class SearchLiveViewerPermissionLambda(
    private val activity: SearchActivity,
    private val liveData: LiveUiData
) : (Boolean) -> Unit {
    override fun invoke(allGranted: Boolean) {
        if (allGranted) {
            activity.goLiveViewer(liveData.id)
        } else {
            DialogHelper.showSettingsDialog(
                activity,
                activity.resources.getString(R.string.permission_record_and_camera),
                null
            )
        }
    }
}
