/*
 * Turns the date picker of the find-ascendant flow into one Calendar emission and logs a
 * date-confirm event. A cancel becomes an error only while the controller's timePickerActive flag
 * is set; otherwise the emitter is left open.
 */
package com.melnevex.garvato.flow.horoscope.dialog

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.horoscope.listener.DateTimePickerListener

import io.reactivex.ObservableEmitter

import java.util.Calendar

class BirthDateFindAscendantListener(private val controller: SetBirthDateZodiacController, private val emitter: ObservableEmitter<Calendar>) : DateTimePickerListener {
    override fun onCancelDialog() {
        if (controller.timePickerActive) {
            emitter.onError(Throwable("close date picker dialog"))
        }
    }

    override fun onDateSet(day: Int, month: Int, year: Int, datePickerDialog: BottomSheetDialog) {
        val myCalendar = Calendar.getInstance()
        // The month is Calendar's zero-based month, so (5, 2, 1990) gives 5 March 1990. Hour,
        // minute and seconds keep the current clock time.
        myCalendar.set(year, month, day)
        emitter.onNext(myCalendar)
        emitter.onComplete()
        // The dialog closes after the emitter completes, so downstream steps start before it is
        // dismissed.
        datePickerDialog.dismiss()
        Trackers.gaTracker?.trackDailyHoroDateConfirmEvent()
    }
}
