/*
 * On each picker change, writes the hour and minute into the screen's calendar, shows that time
 * with the HH:mm pattern and rechecks the save button, so 14 and 5 appear as 14:05.
 */
package unnamed

import android.widget.TimePicker
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.extension.setTime
import com.melnevex.garvato.flow.home.schedulepost.activity.CreatePostScheduleActivity
import com.melnevex.garvato.flow.live.view.CreateLiveScheduleActivity
import com.melnevex.garvato.helper.DateTimeHelper

// Applies the picked time to a schedule screen: kind 0 is the post schedule, any other the live schedule
class TimeChangedListener(
    private val activity: GarvatoActivityV2,
    private val kind: Int,
) : TimePicker.OnTimeChangedListener {
    override fun onTimeChanged(timePicker: TimePicker, hour: Int, minute: Int) {
        when (kind) {
            0 -> {
                // This cast throws ClassCastException when the activity is not a
                // CreatePostScheduleActivity, so kind must match the activity passed in.
                val act = activity as CreatePostScheduleActivity
                act.currentSelectCalendar.setTime(hour, minute)
                act.binding.txtTime.text = DateTimeHelper.getDateInFormat(act.currentSelectCalendar.time, "HH:mm")
                // This runs after the calendar update, so the button state sees the new time.
                act.updateSaveButtonState()
            }
            else -> {
                val act = activity as CreateLiveScheduleActivity
                act.selectedCalendar.setTime(hour, minute)
                act.binding.txtTime.text = DateTimeHelper.getDateInFormat(act.selectedCalendar.time, "HH:mm")
                act.updateSaveButtonState()
            }
        }
    }
}
