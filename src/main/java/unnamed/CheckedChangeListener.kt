package unnamed

import android.view.View
import android.widget.RadioGroup
import com.melnevex.garvato.flow.account.activity.DeleteAccountReasonDeleteActivity

/**
 * The delete-account reason list (written from DeleteAccountReasonDeleteActivity, its one user):
 * "other" shows the free-text field and Next waits for its text; any other reason enables Next.
 */
class CheckedChangeListener(private val activity: DeleteAccountReasonDeleteActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val binding = activity.binding.value
        val isOther = checkedId == binding.otherRadioButton.id
        binding.reasonOtherEdittext.visibility = if (isOther) View.VISIBLE else View.GONE
        if (isOther) activity.updateNextButtonState() else binding.nextButton.isEnabled = checkedId != View.NO_ID
    }
}
