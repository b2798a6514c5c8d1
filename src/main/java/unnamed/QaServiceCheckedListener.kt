/*
 * Updates a hint label on the CreateQaServiceActivity form whenever a switch changes. Kind 0 sets
 * txtActiveHint to the show or hide string. Any other kind sets txtCustomerInfoHint to the wanted
 * or not_wanted string.
 */
package unnamed

import android.widget.CompoundButton
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.userprofile.activity.CreateQaServiceActivity

class QaServiceCheckedListener(private val activity: CreateQaServiceActivity, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                activity.binding.txtActiveHint.text =
                    activity.resources.getString(if (isChecked) R.string.show else R.string.hide)
            }

            else -> {
                activity.binding.txtCustomerInfoHint.text =
                    activity.resources.getString(if (isChecked) R.string.wanted else R.string.not_wanted)
            }
        }
    }
}
