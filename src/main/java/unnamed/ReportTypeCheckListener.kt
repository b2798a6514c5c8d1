/*
 * Switches a text view between an active and an inactive report action when a compound button is
 * checked or unchecked, changing both its background color and its click handling.
 */
package unnamed

import android.graphics.Bitmap
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.home.model.FeedModelOld
import com.melnevex.garvato.helper.ReportHelper
import kotlin.jvm.internal.Ref

class ReportTypeCheckListener(private val textView:TextView, private val helper:ReportHelper, private val bitmap:Bitmap, private val reasonInput:EditText, private val reportType:Ref.IntRef, private val feedModel:FeedModelOld, private val listener:ReportHelper.ReportPostListener) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button:CompoundButton, check:Boolean) {
        if (check) {
            textView.setBackgroundResource(R.color.main_app_color)
            // Each check installs a new listener that posts the report with the captured bitmap,
            // reason input, report type ref, feed model and callback.
            textView.setOnClickListener(ReportPostClickListener(helper, bitmap, reasonInput, reportType, feedModel, listener))
        } else {
            textView.setBackgroundResource(R.color.gray_btn_bg_color)
            // With the listener removed, clicks do nothing while the button is unchecked.
            textView.setOnClickListener(null)
        }
    }
}
