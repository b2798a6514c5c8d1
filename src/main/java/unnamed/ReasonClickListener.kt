package unnamed

import android.view.View
import android.widget.RadioButton
import com.melnevex.garvato.flow.account.activity.DeleteAccountConfirmDeleteActivity
import com.melnevex.garvato.flow.account.activity.DeleteAccountReasonDeleteActivity
import com.melnevex.garvato.helper.UIHelper

/**
 * Clicks of the delete-account reason screen (written from DeleteAccountReasonDeleteActivity):
 * 0 the background hides the keyboard, 1 Next opens the confirmation with the chosen reason
 * (the free text for "other"), 2 "changed my mind" closes the screen.
 */
class ReasonClickListener(private val activity: DeleteAccountReasonDeleteActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = activity.binding.value
        when (kind) {
            0 -> UIHelper.hideSoftKeyboard(activity)
            1 -> {
                val checkedId = binding.radioGroup.checkedRadioButtonId
                val reason = if (checkedId == binding.otherRadioButton.id) {
                    binding.reasonOtherEdittext.text?.toString().orEmpty()
                } else {
                    binding.root.findViewById<RadioButton>(checkedId)?.text?.toString().orEmpty()
                }
                activity.startActivity(DeleteAccountConfirmDeleteActivity.newIntent(activity, reason))
            }
            else -> activity.finish()
        }
    }
}
