/*
 * Launches QaHoroboxRefreshLambda, QaHoroboxPollLambda and QaHoroboxSyncLambda as three separate
 * coroutines in the scope and returns without waiting for them.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.fragment.qa2.QaHoroboxItemsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal  fun QaHoroboxLaunchSuspendLambda(scope: CoroutineScope, fragment: QaHoroboxItemsFragment) {
    scope.launch { QaHoroboxRefreshLambda(fragment) }
    scope.launch { QaHoroboxPollLambda(fragment) }
    scope.launch { QaHoroboxSyncLambda(fragment) }
}
