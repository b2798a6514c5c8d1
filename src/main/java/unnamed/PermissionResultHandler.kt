/*
 * On a permission result in ChatActivity, a grant starts the video call, and a denial shows a
 * settings dialog with the permission_record_and_camera message.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.helper.DialogHelper

class PermissionResultHandler(val context: ChatActivity) : Function1<Boolean, Unit> {

    override fun invoke(granted: Boolean) {

        if (!granted) {
            val message = context.resources.getString(R.string.permission_record_and_camera)
            DialogHelper.showSettingsDialog(context, message, null)
            return
        }
        context.goVideoCall()
    }
}
