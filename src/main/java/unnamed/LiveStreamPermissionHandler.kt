/*
 * Acts on a permission result for the main timeline: a grant starts going live, a refusal shows a
 * settings dialog.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.home.timeline.MainTimelineFragment
import com.melnevex.garvato.helper.DialogHelper

internal class LiveStreamPermissionHandler(private val fragment: MainTimelineFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            fragment.goLive()
        } else {
            // requireContext throws if the fragment is no longer attached when the refusal
            // arrives.
            val context = fragment.requireContext()
            val array =
                fragment.resources.getString(R.string.permission_record_and_camera_and_external)
            DialogHelper.showSettingsDialog(context, array, null)
        }
    }
}
