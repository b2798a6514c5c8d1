package unnamed

import android.widget.TimePicker

/** SelectDateTimeDialogBuilder's reset of the picker to 00:00 on API 23 and later. */
object TimePickerHelper {
    fun resetHour(timePicker: TimePicker) {
        timePicker.hour = 0
    }

    fun resetMinute(timePicker: TimePicker) {
        timePicker.minute = 0
    }
}
