/*
 * Emits the picked birth date once as a Calendar, completes, and closes the picker, with no
 * analytics. A cancel becomes an error only when timePickerActive is set, and
 * showDialogSetBirthTime turns that flag on.
 */
package com.melnevex.garvato.flow.horoscope.dialog

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melnevex.garvato.flow.horoscope.listener.DateTimePickerListener

import io.reactivex.ObservableEmitter

import java.util.Calendar

class BirthDatePickerListener(private val controller: SetBirthDateZodiacController, private val emitter: ObservableEmitter<Calendar>) : DateTimePickerListener {
    override fun onDateSet(day: Int, month: Int, year: Int, datePickerDialog: BottomSheetDialog) {
        val myCalendar: Calendar = Calendar.getInstance()
        // Built on the current moment, so only year, month (zero-based) and day come from the
        // picker. For example (1, 0, 2000) gives 1 January 2000 at the current time of day.
        myCalendar.set(year, month, day)
        emitter.onNext(myCalendar)
        emitter.onComplete()
        datePickerDialog.dismiss()
    }

    override fun onCancelDialog() {
        if (controller.timePickerActive) {
            // With the flag false a cancel sends nothing and the emitter stays open.
            emitter.onError(Throwable("close date picker dialog"))
        }
    }
}
