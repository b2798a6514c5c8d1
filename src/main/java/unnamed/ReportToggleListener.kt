/*
 * Enables a report button only while a checkbox is checked. Checking it gives the button the main
 * app colour and attaches a click listener built from the report inputs, and unchecking greys it
 * and removes that listener.
 */
package unnamed

import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.helper.ReportHelper
import kotlin.jvm.internal.Ref

class ReportToggleListener(val view: TextView, val editText: EditText, val reportType: Ref.IntRef, val targetId: String, val refIdCode: String, val reportHelper: ReportHelper, val userModel: UserModel, val listener: ReportHelper.ReportUserListener, ) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            view.setBackgroundResource(R.color.main_app_color)
            // The report type goes in as a shared IntRef, so later changes to its value stay
            // visible to the click listener.
            val listener = DialogClickListener(
                editText,
                reportType,
                targetId,
                refIdCode,
                reportHelper,
                userModel,
                listener,
                1,
            )
            view.setOnClickListener(listener)
        } else {
            view.setBackgroundResource(R.color.gray_btn_bg_color)
            view.setOnClickListener(null)
        }
    }
}
