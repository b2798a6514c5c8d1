/*
 * Runs the view model's equipped-live-frame use case and returns its result untyped.
 */
package unnamed

import com.melnevex.garvato.flow.live.view.viewmodel.LivePublisherViewModel

import kotlinx.coroutines.CoroutineScope

class LiveFrameLoader(private val model: LivePublisherViewModel) {
    suspend fun invoke(scope: CoroutineScope): Any? {
        return model.getEquippedLiveFameUseCase.execute()
    }
}
