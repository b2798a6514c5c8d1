/*
 * Confirms a birth date or time picked in a dialog by merging it with the other half held in
 * timeCalendar. Both branches log a tracker event when a tracker exists and write the combined
 * year, month, day, hour and minute into selectedDate and, if present, timeCalendar. They then
 * build a patch model from selectedDate and return the ObservableSource that
 * controller.updateProfile gives back.
 */
package unnamed

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.horoscope.dialog.SetBirthDateZodiacController

import io.reactivex.ObservableSource

import java.util.Calendar

class DateTimeConfirmLambda(val timeCalendar: Calendar?, val selectedDate: Calendar, val controller: SetBirthDateZodiacController, val kind: Int) : (Calendar) -> ObservableSource<*> {
    // Kinds 0 and 1 confirm a picked date, the others confirm a picked time.
    public fun confirmDateTime(calendar: Calendar): ObservableSource<*> {
        return when (kind) {
            0, 1 -> {
                Trackers.gaTracker?.trackProfileEditDateConfirmEvent()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                // Without a timeCalendar the time falls back to 00:00, so the picked day is stored
                // at midnight.
                val hour = if (timeCalendar != null) { timeCalendar.get(Calendar.HOUR_OF_DAY) } else { 0 }
                val minute = if (timeCalendar != null) { timeCalendar.get(Calendar.MINUTE) } else { 0 }
                // Calendar.set with five fields leaves seconds and milliseconds as they were in
                // selectedDate.
                selectedDate.set(year, month, day, hour, minute)
                timeCalendar?.set(year, month, day, hour, minute)
                val patchModel = (controller.createBirthDateJsonPatchModel(selectedDate))
                controller.updateProfile(controller.context, patchModel)
            }
            else -> {
                Trackers.gaTracker?.trackProfileEditTimeConfirmEvent()
                // When timeCalendar exists the date comes from it, so only the argument's hour and
                // minute are used; otherwise the argument supplies all five fields.
                val year = if (timeCalendar != null) { timeCalendar.get(Calendar.YEAR) } else { calendar.get(Calendar.YEAR) }
                val month = if (timeCalendar != null) { timeCalendar.get(Calendar.MONTH) } else { calendar.get(Calendar.MONTH) }
                val day = if (timeCalendar != null) { timeCalendar.get(Calendar.DAY_OF_MONTH) } else { calendar.get(Calendar.DAY_OF_MONTH) }
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)
                selectedDate.set(year, month, day, hour, minute)
                timeCalendar?.set(year, month, day, hour, minute)
                val patchModel = (controller.createBirthDateJsonPatchModel(selectedDate))
                controller.updateProfile(controller.context, patchModel)
            }
        }
    }

    /**
     * Makes the object usable as a Kotlin function by delegating to confirmDateTime.
     */
    public override fun invoke(p1: Calendar): ObservableSource<*> = confirmDateTime(p1)
}
