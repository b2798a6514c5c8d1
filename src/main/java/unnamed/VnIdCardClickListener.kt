/*
 * Routes clicks on the ID card save screen by index. Index 0 passes imgIdCard with idCardImageUrl
 * to setOnClickIdCard. Index 1 passes imgBackIdCard with idCardBackImageUrl. Any other index opens
 * a date picker.
 */
package unnamed

import android.view.View

import com.melnevex.garvato.custom.MyDateRangeLimiter
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveIdCardVnActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.util.Calendar
import java.util.Locale

class VnIdCardClickListener(
    private val activity: RevenueSaveIdCardVnActivity,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.index) {
            0 -> {
                val imgIdCard = activity.binding.imgIdCard
                activity.setOnClickIdCard(0, imgIdCard, activity.idCardImageUrl)
            }
            1 -> {
                val imgBackIdCard = activity.binding.imgBackIdCard
                activity.setOnClickIdCard(1, imgBackIdCard, activity.idCardBackImageUrl)
            }
            else -> {
                // The picker opens on today's date from the device calendar, and the activity is
                // passed as its callback.
                val calendar = Calendar.getInstance()
                DatePickerDialog.newInstance(
                    activity,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).apply {
                    setVersion(DatePickerDialog.Version.VERSION_2)
                    // MyDateRangeLimiter decides which dates can be chosen.
                    setDateRangeLimiter(MyDateRangeLimiter())
                    // The dialog is dismissed when the activity pauses instead of being left open.
                    dismissOnPause(true)
                    setLocale(Locale.getDefault())
                    // The label is qualified because `this` inside apply refers to the dialog.
                    show(this@VnIdCardClickListener.activity.supportFragmentManager, "date_picker")
                }
            }
        }
    }
}
