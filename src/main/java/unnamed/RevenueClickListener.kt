/*
 * Click listener for the revenue screen whose behavior depends on the action code fixed at
 * construction. Action 0 opens a month picker preset to the activity's selected month and year,
 * offering years from 2015 through the current year, with a CaseDispatcher using code 5 passed as
 * the picker's callback. Any other action starts the revenue save-data screen.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.melnevex.garvato.flow.userprofile.activity.RevenueActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveDataActivity
import com.whiteelephant.monthpicker.MonthPickerDialog
import java.util.Calendar

internal class RevenueClickListener(private val activity: RevenueActivity, private val action: Int) : android.view.View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.run {
                val calendar = mSelectedCalendar
                val builder = MonthPickerDialog.Builder(
                    activity,
                    CaseDispatcher(activity, 5),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH)
                )

                // Only the year is read from this calendar, as the picker's upper bound, so no
                // year later than the current one can be chosen.
                val currentCalendar = Calendar.getInstance()
                builder.setActivatedMonth(calendar.get(Calendar.MONTH))
                    .setMinYear(2015)
                    .setActivatedYear(calendar.get(Calendar.YEAR))
                    .setMaxYear(currentCalendar.get(Calendar.YEAR))
                    .setTitle("Select month")
                    .setMonthRange(Calendar.JANUARY, Calendar.DECEMBER)
                    .build()
                    .show()
            }
            else -> activity.run {
                startActivity(Intent(activity, RevenueSaveDataActivity::class.java))
            }
        }
    }
}
