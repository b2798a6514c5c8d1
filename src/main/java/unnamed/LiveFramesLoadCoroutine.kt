/*
 * Suspends on the frames use case and returns its untyped result unchanged.
 */
package unnamed

import com.melnevex.garvato.flow.live.view.viewmodel.LivePublisherViewModel

suspend fun liveFramesLoadCoroutine(viewModel: LivePublisherViewModel): Any? {
    return viewModel.getAllLiveFramesUseCase.execute()
}
