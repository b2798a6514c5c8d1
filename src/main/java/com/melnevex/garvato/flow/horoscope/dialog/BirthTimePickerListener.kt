/*
 * Emits the picked hour and minute once as a Calendar on today's date, then closes the picker,
 * with no analytics.
 */
package com.melnevex.garvato.flow.horoscope.dialog

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melnevex.garvato.flow.horoscope.listener.DateTimePickerListener

import io.reactivex.ObservableEmitter

import java.util.Calendar

class BirthTimePickerListener(private val emitter: ObservableEmitter<Calendar>) : DateTimePickerListener {
    override fun onTimeSet(hour: Int, minute: Int, timePickertDialog: BottomSheetDialog) {
        val myCalendar: Calendar = Calendar.getInstance()
        // HOUR_OF_DAY is the 0–23 field. For example (9, 5) gives today at 09:05, and seconds
        // still come from the current moment.
        myCalendar.set(Calendar.HOUR_OF_DAY, hour)
        myCalendar.set(Calendar.MINUTE, minute)
        emitter.onNext(myCalendar)
        emitter.onComplete()
        timePickertDialog.dismiss()
    }
}
