/*
 * Handles a click on the ID card screen by the action id fixed at construction. The action either
 * picks an image for a slot, opens the sample screen with the "idcard" topic, or shows a date
 * picker. Each action works through the activity's binding and its stored image URLs.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.melnevex.garvato.custom.MyDateRangeLimiter
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveDataSampleActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveIdCardActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import java.util.Locale

class IdCardClickListener(
    private val activity: RevenueSaveIdCardActivity,
    private val actionId: Int
) : View.OnClickListener {
    // actionId tells which view of the activity was clicked
    override fun onClick(view: View) {
        // The image actions pass slots 0, 2 and 3, so action 3 maps to slot 2. Any id not listed
        // here, not only 4, falls through to the surname slot.
        when (actionId) {
            0 -> activity.setOnClickIdCard(0, activity.viewBinding.imgIdCard, activity.idCardImageUrl)
            1 -> {
                val intent = Intent(activity, RevenueSaveDataSampleActivity::class.java)
                intent.putExtra("topic_type", "idcard")
                activity.startActivity(intent)
            }
            2 -> {
                val calendar = Calendar.getInstance()
                // The picker opens on today's date, and the activity is passed as its listener, so
                // the picked date is reported back to the activity.
                val dialog = DatePickerDialog.newInstance(
                    activity,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                dialog.setVersion(DatePickerDialog.Version.VERSION_2)
                dialog.setDateRangeLimiter(MyDateRangeLimiter())
                // This closes the dialog when the activity pauses instead of keeping it across the
                // pause.
                dialog.dismissOnPause(true)
                dialog.setLocale(Locale.getDefault())
                dialog.show(activity.supportFragmentManager, "date_picker")
            }
            3 -> activity.setOnClickIdCard(2, activity.viewBinding.imgNameChange, activity.namePaperImageUrl)
            else -> activity.setOnClickIdCard(3, activity.viewBinding.imgSurnameChange, activity.surnamePaperImageUrl)
        }
    }
}
