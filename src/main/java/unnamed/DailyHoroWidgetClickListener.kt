/*
 * Click handler for the daily horoscope widget dialog's buttons. The kind chooses the horoscope
 * period. Each click opens HoroscopeActivity for that period using the builder's context, then
 * closes the dialog.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.melnevex.garvato.flow.horoscope.activity.HoroscopeActivity
import com.melnevex.garvato.flow.horoscope.dialog.DailyHoroWidgetController
import com.melnevex.garvato.services.model.enums.HoroscopeType

class DailyHoroWidgetClickListener(
    private val kind: Int,
    private val builder: DailyHoroWidgetController.Builder,
    private val dialog: AlertDialog,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // Kind 0 opens the weekly view, kind 1 the monthly view, and any other kind the yearly
        // view.
        when (kind) {
            0 -> {
                val goToHoroscopeWeeklyIntent =
                    Intent(builder.context, HoroscopeActivity::class.java).apply {
                        // HoroscopeActivity reads the "horoscope_type" extra to learn which period
                        // to show. Only the enum's value is sent.
                        putExtra("horoscope_type", HoroscopeType.WEEKLY.value)
                    }
                builder.context.startActivity(goToHoroscopeWeeklyIntent)
                // Dismissing after startActivity closes the dialog once the navigation has been
                // requested, in every branch.
                dialog.dismiss()
            }
            1 -> {
                val goToHoroscopeWeeklyIntent =
                    Intent(builder.context, HoroscopeActivity::class.java).apply {
                        putExtra("horoscope_type", HoroscopeType.MONTHLY.value)
                    }
                builder.context.startActivity(goToHoroscopeWeeklyIntent)
                dialog.dismiss()
            }
            else -> {
                val goToHoroscopeWeeklyIntent =
                    Intent(builder.context, HoroscopeActivity::class.java).apply {
                        putExtra("horoscope_type", HoroscopeType.YEARLY.value)
                    }
                builder.context.startActivity(goToHoroscopeWeeklyIntent)
                dialog.dismiss()
            }
        }
    }
}
