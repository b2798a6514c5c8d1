/*
 * Takes the user's live schedules loaded by publishLive, closes the progress dialog and reports
 * one result to the callback. That result is the first schedule whose start time is close to the
 * current time, or null if none is. A schedule matches when now lies strictly between 30 minutes
 * before and 15 minutes after its start. A load error is treated like no match.
 */
package com.melnevex.garvato.flow.home.timeline

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

internal class RequestMyLiveScheduleObserver(
        private val fragment: MainTimelineFragment,
        private val dialog: SweetAlertDialog,
        private val callback: (LiveScheduleModel?) -> Unit
) : Observer<List<LiveScheduleModel>> {

    override fun onSubscribe(d: Disposable) {
        // The subscription joins the fragment's disposable container, along with the fragment's
        // other subscriptions.
        fragment.disposable.add(d)
    }

    override fun onNext(liveScheduleModels: List<LiveScheduleModel>) {

        dialog.dismiss()

        val now = System.currentTimeMillis()
        val intervalStart = 1000L * 60 * 30 // 30 min
        val intervalEnd = 1000L * 60 * 15 // 15 min
        // Picks the first schedule whose window around the start time contains now
        for (liveSchedule in liveScheduleModels) {
            // Schedules without a start date are skipped.
            val startTime = liveSchedule.startDate?.time ?: continue

            val upperBound = startTime + intervalEnd
            val lowerBound = startTime - intervalStart

            // Both bounds are exclusive. With startTime 3,600,000 ms the window runs from
            // 1,800,000 to 4,500,000, so now = 2,000,000 matches, while now exactly 1,800,000 does
            // not.
            if (now < upperBound && now > lowerBound) {
                callback(liveSchedule)
                return
            }
        }

        // Reached when the list is empty or no schedule fits its window.
        callback(null)
    }

    override fun onError(e: Throwable) {
        dialog.dismiss()
        // A failed load still resolves the callback, with null, so the flow goes on as if no
        // schedule matched.
        callback(null)
    }

    override fun onComplete() {
    }

}
