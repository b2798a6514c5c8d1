/*
 * Callbacks for date and time pickers shown in bottom sheets. Each one hands back its sheet.
 */
package com.melnevex.garvato.flow.horoscope.listener

import com.google.android.material.bottomsheet.BottomSheetDialog

interface DateTimePickerListener {

  /**
   * Every method has an empty default, so implementers override only the events they need.
   */
  fun onDateSet(day: Int, month: Int, year: Int, datePickerDialog: BottomSheetDialog) {}
  fun onTimeSet(hour: Int, minute: Int, timePickertDialog: BottomSheetDialog) {}

  fun onCancelDialog() {}
}
