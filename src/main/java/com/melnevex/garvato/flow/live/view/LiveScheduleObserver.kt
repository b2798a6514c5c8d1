/*
 * Receives the user's live schedules from an Rx stream and reports, through the callback, the
 * first schedule whose window contains the current time. It reports null if there is no such
 * schedule or the stream fails. On both paths the progress dialog is dismissed before the callback
 * runs. The subscription goes into the fragment's disposable, so it is released with the
 * fragment's other subscriptions.
 */
package com.melnevex.garvato.flow.live.view

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.flow.live.model.LiveScheduleModel

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class LiveScheduleObserver(
    private val fragment: MainLiveTabFragment,
    private val progressDialog: SweetAlertDialog,
    private val callback: (LiveScheduleModel?) -> Unit
) :
    Observer<List<LiveScheduleModel>> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
        fragment.disposable.add(d)
    }

    override fun onNext(t: List<LiveScheduleModel>) {
        progressDialog.dismiss()
        val nowTime = System.currentTimeMillis()

        // Picks the first schedule, in list order, whose window contains now. Schedules with no
        // start date never match.
        callback.invoke(t.firstOrNull { liveSchedule ->
            liveSchedule.startDate?.let {
                val startTime = it.time
                // The window is 30 minutes before the start to 15 minutes after it, with both ends
                // excluded: a 10:00 start matches from just after 09:30 until just before 10:15.
                val beforeTime = startTime - (1000 * 60 * 30)
                val afterTime = startTime + (1000 * 60 * 15)
                nowTime < afterTime && nowTime > beforeTime
            } ?: false
        })
    }

    /**
     * On error the callback gets null, so the caller opens the publisher with no schedule
     * attached.
     */
    override fun onError(e: Throwable) {
        progressDialog.dismiss()
        callback.invoke(null)
    }

}
