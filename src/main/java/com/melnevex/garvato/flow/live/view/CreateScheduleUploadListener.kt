/*
 * Once the cover upload finishes, stores its URL on the activity and creates the schedule.
 */
package com.melnevex.garvato.flow.live.view

import unnamed.UploadFinishListener

class CreateScheduleUploadListener(private val activity: CreateLiveScheduleActivity) :
    UploadFinishListener {
    override fun onUploadFinish(url: String) {
        activity.coverImageUrl = url
        activity.createSchedule()
    }
}
