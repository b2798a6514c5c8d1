/*
 * Emits the picked birth time once as a Calendar, closes the picker, and logs a time-confirm
 * event. It defines no cancel handling of its own.
 */
package com.melnevex.garvato.flow.horoscope.dialog

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.horoscope.listener.DateTimePickerListener

import io.reactivex.ObservableEmitter

import java.util.Calendar

class BirthTimeFindAscendantListener(private val emitter: ObservableEmitter<Calendar>) : DateTimePickerListener {
    override fun onTimeSet(hour: Int, minute: Int, timePickertDialog: BottomSheetDialog) {
        // Keeps today's date and takes only hour and minute from the picker. For example (14, 30)
        // gives today at 14:30, with seconds and milliseconds left from the current moment.
        val myCalendar = Calendar.getInstance()
        myCalendar.set(Calendar.HOUR_OF_DAY, hour)
        myCalendar.set(Calendar.MINUTE, minute)
        emitter.onNext(myCalendar)
        emitter.onComplete()
        timePickertDialog.dismiss()
        Trackers.gaTracker?.trackDailyHoroTimeConfirmEvent()
    }
}
