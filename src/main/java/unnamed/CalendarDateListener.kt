/*
 * Writes the date picked in a CalendarView into the host activity's calendar, then refreshes its
 * day label and save button. The activity must be the type the mode expects, or the cast throws.
 */
package unnamed

import android.widget.CalendarView
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.flow.home.schedulepost.activity.CreatePostScheduleActivity
import com.melnevex.garvato.flow.live.view.CreateLiveScheduleActivity

class CalendarDateListener(
    val activity: GarvatoActivityV2,
    val mode: Int
) : CalendarView.OnDateChangeListener {
    override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        // Mode 0 serves the post schedule screen, any other mode the live schedule screen
        when (mode) {
            0 -> {
                val obj = activity as CreatePostScheduleActivity
                // CalendarView reports months from 0, the same base that Calendar.set expects, so
                // month passes through unchanged.
                obj.currentSelectCalendar.set(year, month, dayOfMonth)
                obj.binding.txtDay.text = obj.formatDateLabel(obj.currentSelectCalendar)
                // Called after the calendar update so the button state reflects the new date.
                obj.updateSaveButtonState()
            }

            else -> {
                val liveActivity = activity as CreateLiveScheduleActivity
                liveActivity.selectedCalendar.set(year, month, dayOfMonth)
                liveActivity.binding.txtDay.text =
                    liveActivity.formatDayLabel(liveActivity.selectedCalendar)
                liveActivity.updateSaveButtonState()
            }
        }
    }
}
