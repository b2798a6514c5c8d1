/*
 * Passes a fetched schedule to the activity to fill the pre-live screen; request errors are
 * ignored.
 */
package com.melnevex.garvato.flow.live.activity

import com.melnevex.garvato.flow.live.model.LiveScheduleModel

class ScheduleLiveListener(private val activity: LivePublisherActivity) : LivePublisherActivity.LiveScheduleListener {
    override fun onRequestFalse(e: Throwable) {

    }

    override fun onRequestFinish(liveModel: LiveScheduleModel) {
        activity.setPreLiveFromSchedule(liveModel)

    }
}
