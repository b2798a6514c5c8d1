/*
 * Starts the question, answer and review loads in that order. All three share one
 * CompositeDisposable, so they can be cleared together.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.viewmodel.WatchAnswerViewModel

import io.reactivex.disposables.CompositeDisposable

suspend fun WatchAnswerLoadCoroutine(viewModel: WatchAnswerViewModel, disposable: CompositeDisposable) {
    viewModel.loadQuestion(disposable)
    viewModel.loadAnswer(disposable)
    viewModel.loadReview(disposable)
}
