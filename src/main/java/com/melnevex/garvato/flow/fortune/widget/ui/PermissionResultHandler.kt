/*
 * Handles a permission result. A grant stores the model's live session id on the fragment and goes
 * live with it, and a denial shows a settings dialog titled with the record-and-camera permission
 * string.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import androidx.fragment.app.FragmentActivity
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.fortune.widget.model.WidgetSuggestTellerModel
import com.melnevex.garvato.helper.DialogHelper

class PermissionResultHandler(
    private val fragment: WidgetHomeTabFragment,
    private val model: WidgetSuggestTellerModel,
    private val activity: FragmentActivity
) : (Boolean?) -> Unit {
    override fun invoke(isGranted: Boolean?) {
        // A null result throws here.
        if (isGranted!!) {
            fragment.liveId = model.liveSessionId
            fragment.goLive(model.liveSessionId!!)
        } else {
            val title = fragment.resources.getString(R.string.permission_record_and_camera)
            DialogHelper.showSettingsDialog(activity, title, null)
        }
    }
}
