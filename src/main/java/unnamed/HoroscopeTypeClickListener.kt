/*
 * Handles clicks on the horoscope period buttons of DailyHoroFragment. Kind 0 opens the weekly
 * view, kind 1 the monthly view, and any other kind the yearly view. Each branch first logs its
 * analytics event, which is skipped when gaTracker is null. It then asks the fragment to open that
 * HoroscopeType.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.horoscope.fragment.DailyHoroFragment
import com.melnevex.garvato.services.model.enums.HoroscopeType

class HoroscopeTypeClickListener(
    private val fragment: DailyHoroFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                Trackers.gaTracker?.trackDailyHoroWeeklyClickEvent()
                fragment.onReadZodiacHoroscopeClick(HoroscopeType.WEEKLY)
            }

            1 -> {
                Trackers.gaTracker?.trackDailyHoroMonthlyClickEvent()
                fragment.onReadZodiacHoroscopeClick(HoroscopeType.MONTHLY)
            }

            else -> {
                Trackers.gaTracker?.trackDailyHoroYearlyClickEvent()
                fragment.onReadZodiacHoroscopeClick(HoroscopeType.YEARLY)
            }
        }
    }
}
