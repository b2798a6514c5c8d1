/*
 * Settings-dialog listener for the calling screen: declining the permission closes the activity,
 * and choosing settings does nothing here.
 */
package com.melnevex.garvato.flow.live.activity

import com.melnevex.garvato.helper.DialogHelper

class CallingPermissionListener(private val activity: VideoCallActivity) : DialogHelper.SettingDialogListener {
    override fun onCancelAllowPermission() {
        activity.finish()
    }

    override fun onGotoSettingPermission() {
        // Nothing
    }
}
