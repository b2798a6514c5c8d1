/*
 * Supplies one of two values for the phone-number screen on demand: index 0 inflates a new binding
 * from the activity's layout inflater, and any other index returns include2 from the activity's
 * existing binding.
 */
package unnamed

import com.melnevex.garvato.databinding.ActivityPhoneNumberBinding
import com.melnevex.garvato.flow.fortune.phonenumber.PhoneNumberActivity

internal class BindingLambda(
    private val activity: PhoneNumberActivity,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> ActivityPhoneNumberBinding.inflate(activity.layoutInflater)
            else -> activity.binding.include2
        }
    }
}
