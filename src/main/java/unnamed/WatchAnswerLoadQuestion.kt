/*
 * Fetches the question for questionId from the user context and suspends until it arrives, passing
 * the given CompositeDisposable to await.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.extension.reactivex.await
import com.melnevex.garvato.flow.horobox.viewmodel.WatchAnswerViewModel
import io.reactivex.disposables.CompositeDisposable

suspend fun WatchAnswerViewModel.loadQuestion(disposable: CompositeDisposable) =
    GarvaToApplication.getUserContext().getQuestionById(questionId).await(disposable)
