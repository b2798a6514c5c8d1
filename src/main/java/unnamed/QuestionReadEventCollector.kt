package unnamed

import com.melnevex.garvato.flow.horobox.fragment.qa2.QaHoroboxItemsFragment
import kotlinx.coroutines.CoroutineScope

/** Collects the view model's question-read events for the fragment. */
class QuestionReadEventCollector(
    val fragment: QaHoroboxItemsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends here until the flow completes or the surrounding coroutine is cancelled.
        fragment.viewModel.questionReadEvent.collect(FragmentFlowCollector(fragment, 4))
    }
}
