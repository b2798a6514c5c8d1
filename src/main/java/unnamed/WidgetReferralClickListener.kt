/*
 * Click listener for a referral widget item: code 0 sends the item's actionUrl to
 * onWidgetReferralClick, and any other code sends it to onWidgetPackageClick.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetReferralHolder
import com.melnevex.garvato.models.data.WidgetReferralData

internal class WidgetReferralClickListener(
    @JvmField val data: WidgetReferralData?,
    @JvmField val holder: WidgetReferralHolder,
    @JvmField val code: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (code) {
            // If data or its actionUrl is null, the click does nothing and no listener method
            // runs.
            0 -> data?.actionUrl?.let { holder.listener.onWidgetReferralClick(it) }
            else -> data?.actionUrl?.let { holder.listener.onWidgetPackageClick(it) }
        }
    }
}
