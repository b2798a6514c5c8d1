/*
 * Serves as a no-argument callback for CreateQaServiceActivity, and kind is read on each call to
 * decide what happens.
 */
package unnamed

import com.melnevex.garvato.databinding.ActivityCreateQaServiceBinding
import com.melnevex.garvato.flow.userprofile.activity.CreateQaServiceActivity

// Kind 0 inflates the screen's binding, any other kind performs the back navigation
class CreateQaServiceLambda(
    private val activity: CreateQaServiceActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // The binding is returned to the caller and is not attached to any parent here.
                return ActivityCreateQaServiceBinding.inflate(activity.layoutInflater)
            }
            else -> {
                activity.onBackPressed()
                // Unit is returned because the callback's declared type needs a non-null Any.
                return Unit
            }
        }
    }
}
