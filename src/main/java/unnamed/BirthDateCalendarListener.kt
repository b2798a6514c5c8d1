/*
 * Handles a day tap in the birth-date calendar. It stores year, month and day on the dialog
 * builder, then either submits the date right away or opens the day-of-week step. The calendar
 * dialog is dismissed in both cases.
 */
package unnamed

import android.widget.CalendarView
import androidx.appcompat.app.AlertDialog
import com.melnevex.garvato.dialog.SetBirthDateDialog
import com.melnevex.garvato.helper.DateTimeHelper
import java.util.Calendar

class BirthDateCalendarListener : CalendarView.OnDateChangeListener {
    val builder: SetBirthDateDialog.Builder

    val alertDialog: AlertDialog

    constructor(builder: SetBirthDateDialog.Builder, alertDialog: AlertDialog) {
        this.builder = builder
        this.alertDialog = alertDialog
    }

    override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        builder.year = year
        builder.month = month
        builder.day = dayOfMonth
        if (!builder.showSetDayOfWeek) {
            val selectedDate = Calendar.getInstance()
            // This is Calendar.set(year, month, day). CalendarView months are zero-based like
            // Calendar's, and the time of day stays at the current time.
            selectedDate[year, month] = builder.day
            val birthDate: String = DateTimeHelper.convertCalendarToServerTime(selectedDate)
            // A listener on the builder takes precedence; without one, the builder updates the
            // profile itself.
            if (builder.listener != null) {
                builder.listener!!.onBirthDateSelectFinish(birthDate, null, alertDialog)
            } else {
                builder.updateProfile(birthDate, null, alertDialog)
            }
        } else {
            builder.buildSetDayDialog()
        }
        alertDialog.dismiss()
    }
}
