/*
 * Gives Koin a view model owner built from the activity; both mode branches return the same owner.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import org.koin.android.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(
    private val activity: AppCompatActivity,
    private val mode: Int
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = when (mode) {
        1 -> ViewModelOwner.from(activity)
        else -> ViewModelOwner.from(activity)
    }
}
