/*
 * Collects userSupportState from the view model of a HelpCenterActivity and hands each emitted
 * value to a HelpCenterStateAdapter built with that activity.
 */
package unnamed

import com.melnevex.garvato.flow.helpcenter.activity.HelpCenterActivity

class UserSupportStateCollector(
    private val activity: HelpCenterActivity
) {
    suspend fun collect() {
        val context = activity
        val userSupportState = context.viewModel.userSupportState
        val getUserSupportHandler = HelpCenterStateAdapter(1, context)
        userSupportState.collect(getUserSupportHandler)
    }
}
