/*
 * Once the cover upload finishes, stores its URL on the activity and saves the edit.
 */
package com.melnevex.garvato.flow.live.view

import unnamed.UploadFinishListener

class EditScheduleUploadListener(private val activity: CreateLiveScheduleActivity) : UploadFinishListener {
    override fun onUploadFinish(url: String) {
        activity.coverImageUrl = url
        activity.editSchedule()
    }
}
