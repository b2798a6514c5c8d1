/*
 * Handles a permission result for a widget live item. If it is granted, the fragment's live
 * launcher is started with the item's model; otherwise a settings dialog explains the permissions
 * needed.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetHomeTabFragment
import com.melnevex.garvato.flow.live.model.WidgetLiveData
import com.melnevex.garvato.helper.DialogHelper

class WidgetLivePermissionCallback(
    private val fragment: WidgetHomeTabFragment,
    private val liveData: WidgetLiveData,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            fragment.widgetLiveLauncher.launch(liveData.liveModel)
        } else {
            // requireContext throws if the fragment is no longer attached.
            DialogHelper.showSettingsDialog(
                fragment.requireContext(),
                fragment.resources.getString(R.string.permission_record_and_camera_and_external),
                null,
            )
        }
    }
}
