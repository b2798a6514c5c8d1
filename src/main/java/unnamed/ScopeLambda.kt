/*
 * Produces a Koin value for an activity by index: 0 creates a new scope with the activity as its
 * source, and any other index wraps the activity in a ViewModelOwner.
 */
package unnamed

import org.koin.android.scope.ScopeActivity
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.core.scope.newScope

internal class ScopeLambda(
    private val activity: ScopeActivity,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> activity.newScope(activity)
            1 -> ViewModelOwner.from(activity)
            else -> ViewModelOwner.from(activity)
        }
    }
}
