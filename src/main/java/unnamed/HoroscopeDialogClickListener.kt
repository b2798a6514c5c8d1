/*
 * Click listener for the old daily horoscope dialog that opens HoroscopeActivity for a horoscope
 * period chosen by kind and then closes the dialog. kind 0 selects weekly, 1 selects monthly, and
 * any other value selects yearly. Each branch builds the Intent from the builder's context and
 * sends the period under the "horoscope_type" extra.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.melnevex.garvato.dialog.OldDailyHoroDialog
import com.melnevex.garvato.flow.horoscope.activity.HoroscopeActivity
import com.melnevex.garvato.services.model.enums.HoroscopeType

class HoroscopeDialogClickListener(
    private val builder: OldDailyHoroDialog.Builder,
    private val alertDialog: AlertDialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val intent: Intent =
                    Intent(
                        builder.context,
                        HoroscopeActivity::class.java
                    )
                // The period is sent as the enum's value field, not as the enum constant itself.
                intent.putExtra(
                    "horoscope_type",
                    HoroscopeType.WEEKLY.value
                )
                builder.context.startActivity(intent)
                // The dialog is dismissed only after startActivity returns, so it stays up until
                // the new screen has been requested.
                alertDialog.dismiss()
            }
            1 -> {
                val intent: Intent =
                    Intent(
                        builder.context,
                        HoroscopeActivity::class.java
                    )
                intent.putExtra(
                    "horoscope_type",
                    HoroscopeType.MONTHLY.value
                )
                builder.context.startActivity(intent)
                alertDialog.dismiss()
            }
            else -> {
                val intent: Intent =
                    Intent(
                        builder.context,
                        HoroscopeActivity::class.java
                    )
                intent.putExtra(
                    "horoscope_type",
                    HoroscopeType.YEARLY.value
                )
                builder.context.startActivity(intent)
                alertDialog.dismiss()
            }
        }
    }
}
