/*
 * Dialog button handler that passes its stored schedule, which may be null, to the fragment's
 * openLiveWithScheduleCheck and then dismisses the dialog.
 */
package com.melnevex.garvato.flow.home.timeline

import android.app.Dialog
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.flow.live.model.LiveScheduleModel

internal class PublishLiveScheduleCallback(
    private val fragment: MainTimelineFragment,
    private val liveSchedule: LiveScheduleModel?
) : DialogCallback {

    override fun onClick(dialog: Dialog) {
        fragment.openLiveWithScheduleCheck(liveSchedule)
        dialog.dismiss()
    }

}
