/*
 * Listens for checked changes on one of two compound buttons in RevenueSaveBookBankActivity. Kind
 * 0 clears useHomeAddress and hides groupAddress. Any other kind sets useHomeAddress and shows
 * groupAddress.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveBookBankActivity

class BookBankAddressToggleListener(
    private val activity: RevenueSaveBookBankActivity,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                // Unchecking changes nothing, so the flag and visibility follow whichever button
                // was checked last.
                if (isChecked) {
                    activity.useHomeAddress = false
                    activity.addressBinding.groupAddress.visibility = View.GONE
                }
            }

            else -> {
                if (isChecked) {
                    activity.useHomeAddress = true
                    activity.addressBinding.groupAddress.visibility = View.VISIBLE
                }
            }
        }
    }
}
