/*
 * Handles the result of a permission request for live video. A denial shows a settings dialog with
 * a permission explanation. A grant opens the live tab and passes it the LiveModel.
 */
package unnamed

import android.os.Bundle

import com.melnevex.garvato.R
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.helper.DialogHelper

class LivePermissionHandler(
    private val activity: MainActivity,
    private val liveModel: LiveModel
) : (Boolean) -> Unit {

    override fun invoke(isGranted: Boolean) {
        if(!isGranted){
            DialogHelper.showSettingsDialog(
                activity,
                activity.resources.getString(R.string.permission_record_and_camera_and_external),
                null)
        } else {
            val bundle = Bundle()
            // The model travels as a Parcelable under the live_model key in the bundle handed to
            // selectTab.
            bundle.putParcelable("live_model", liveModel)
            activity.selectTab(R.id.item_tab_live, R.string.tab_live_tag, bundle)
        }
    }
}
