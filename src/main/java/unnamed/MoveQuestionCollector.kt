/*
 * Collects the view model's move-question state for as long as the coroutine runs, and hands each
 * value to the fragment's change handler.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.fragment.qa2.QaHoroboxItemsFragment

import kotlinx.coroutines.CoroutineScope

class MoveQuestionCollector(private val fragment: QaHoroboxItemsFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.itemsViewModel.moveQuestionFromInboxState.collect { fragment.onMoveQuestionFromInboxStateChange(it) }
    }
}
