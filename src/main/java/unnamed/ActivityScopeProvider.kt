package unnamed

import org.koin.androidx.scope.ScopeActivity
import org.koin.androidx.scope.activityScope
import org.koin.androidx.viewmodel.ViewModelOwner

// Mode 0 yields the activity scope, any other mode the activity as its own ViewModelOwner.
class ActivityScopeProvider(private val activity: ScopeActivity, private val mode: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> activity.activityScope()
            // The activity is passed for both owner arguments; mode 1 and any unknown mode behave
            // the same.
            1 -> ViewModelOwner.from(activity, activity)
            else -> ViewModelOwner.from(activity, activity)
        }
    }
}
