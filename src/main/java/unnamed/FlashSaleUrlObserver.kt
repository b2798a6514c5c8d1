/*
 * Collects the help center view model's flash sale application URL state, passing each value to a
 * HelpCenterStateAdapter built with 2 and the activity.
 */
package unnamed

import com.melnevex.garvato.flow.helpcenter.activity.HelpCenterActivity

class FlashSaleUrlObserver(private val activity: HelpCenterActivity) {

    suspend operator fun invoke() {
        activity.viewModel
            .flashSaleApplicationUrlSate
            .collect(
                HelpCenterStateAdapter(2, activity)
            )
    }

}
