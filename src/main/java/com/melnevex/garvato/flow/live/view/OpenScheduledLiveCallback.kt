/*
 * Dialog click handler: it passes its schedule, which may be null, to the fragment's
 * openLiveWithScheduleCheck and then dismisses the dialog.
 */
package com.melnevex.garvato.flow.live.view

import android.app.Dialog

import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.flow.live.model.LiveScheduleModel

class OpenScheduledLiveCallback(
    private val fragment: MainLiveTabFragment,
    private val scheduleModel: LiveScheduleModel?
) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        fragment.openLiveWithScheduleCheck(scheduleModel)
        dialog.dismiss()
    }

}
