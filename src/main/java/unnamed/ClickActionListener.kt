/*
 * Click listener that chooses its behaviour by kind and casts the four untyped payloads p1 to p4
 * to whatever that branch expects. Kind 0 passes the time picker's hour and minute to a date-time
 * listener, kind 1 deletes a tag chip from the create-article footer, and every other kind
 * requests write-media permission before a user report goes ahead. Callers must supply payloads in
 * the order and types that the chosen branch casts, or onClick throws ClassCastException.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melnevex.garvato.databinding.ItemChipTagArticleCreateArticleBinding
import com.melnevex.garvato.databinding.LayoutCreateArticleFooterBinding
import com.melnevex.garvato.dialog.SelectDateTimeDialogBuilder
import com.melnevex.garvato.flow.home.createpost.adapter.CreateArticleFooterAdapter
import com.melnevex.garvato.flow.horoscope.listener.DateTimePickerListener
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.helper.ReportHelper
import com.melnevex.garvato.helper.ReportUserProfilePermissionAction
import com.melnevex.garvato.models.data.CreateArticleFooterUiData
import com.tbruyelle.rxpermissions2.RxPermissions
import com.melnevex.garvato.extension.requestWriteMediaPermissions

class ClickActionListener(
        private val kind: Int,
        private val p1: Any,
        private val p2: Any,
        private val p3: Any,
        private val p4: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val listener = p1 as DateTimePickerListener
                val timePicker = p2 as TimePicker
                // The hour and minute properties exist only from API 23, so older devices read
                // currentHour and currentMinute instead. Those return boxed Integer values, which
                // is why toInt is called.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    listener.onTimeSet(timePicker.hour, timePicker.minute, p3 as BottomSheetDialog)
                } else {
                    val builder = p4 as SelectDateTimeDialogBuilder
                    // On the older path a long toast also shows the chosen time. For example, 9:30
                    // displays as "9 / 30".
                    Toast.makeText(builder.context, "${timePicker.currentHour} / ${timePicker.currentMinute}", Toast.LENGTH_LONG).show()
                    listener.onTimeSet(timePicker.currentHour.toInt(), timePicker.currentMinute.toInt(), p3 as BottomSheetDialog)
                }
                return
            }
            1 -> {
                val footer = p1 as CreateArticleFooterAdapter
                val binding = p2 as ItemChipTagArticleCreateArticleBinding
                val container = p3 as LayoutCreateArticleFooterBinding
                val holder = p4 as CreateArticleFooterAdapter.ViewHolder
                ((footer.footerItems[0] as CreateArticleFooterUiData).tags as MutableCollection<CharSequence>).remove(binding.titleTag.text)
                // The parent of v must be a direct child of flexboxLayout, or removeView leaves
                // the chip in place.
                container.flexboxLayout.removeView(v.parent as ViewGroup)
                holder.updateHint()
                return
            }
            else -> {
                val helper = p1 as ReportHelper
                val bitmap = p2 as Bitmap
                val reportedUser = p3 as UserModel
                val listener = p4 as ReportHelper.ReportUserListener
                // ReportUserProfilePermissionAction runs only inside the subscriber, after the
                // permission request emits.
                RxPermissions(helper.mContext as FragmentActivity).requestWriteMediaPermissions().subscribe(DispatchConsumer(20, ReportUserProfilePermissionAction(helper, bitmap, reportedUser, listener) as (Any?) -> Unit))
                return
            }
        }
    }
}
