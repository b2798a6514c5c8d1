/*
 * Starts three independent coroutines in the given scope for the banner, user support state and
 * flash sale URL collectors, so none waits for another.
 */
package unnamed

import com.melnevex.garvato.flow.helpcenter.activity.HelpCenterActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HelpCenterLoader(private val activity: HelpCenterActivity) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            activity.collectBanners()
        }
        scope.launch {
            activity.collectUserSupportState()
        }
        scope.launch {
            activity.observeFlashSaleUrl()
        }
    }
}
