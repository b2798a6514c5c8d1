/*
 * Supplies a Koin ViewModelOwner on each call, using the given activity as both the ViewModel
 * store owner and the saved-state owner.
 */
package unnamed

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityViewModelOwnerFactory(
    private val activity: ComponentActivity,
    private val selector: Int
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return when (selector) {
            0 -> ViewModelOwner.from(activity, activity)
            else -> ViewModelOwner.from(activity, activity)
        }
    }
}
