package unnamed

import com.melnevex.garvato.flow.horobox.fragment.qa2.QaHoroboxItemsFragment

/**
 * This call keeps suspending until its scope is cancelled, so nothing placed after it runs.
 */
suspend fun questionsCollectCoroutine(fragment: QaHoroboxItemsFragment) {
    // Collecting a SharedFlow never completes normally; it only ends by cancellation.
    fragment.itemsViewModel.questionsState.collect { fragment.onQuestionsStateChange(it) }
}
