/*
 * Loads one page of quizzes into the view model, with refreshing set to true for the duration of
 * the load. Errors go either to an offline message or to a failure handler.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.quiz.viewmodel.QuizListViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

suspend fun QuizListViewModel.loadQuizList() {
    this.refreshing.value = true
    // When offline, refreshing is reset before the early return so the indicator does not stay on.
    if (!this.networkHelper.isNetworkConnected()) {
        this.refreshing.value = false
        this._errorMessage.value = this.localizedStringHelper.getString(R.string.txt_internet_problem)
        return
    }

    val result = fetchQuizListUseCase
        .execute(currentPage, 9, filter)
    val onFailure = QuizListFailureHandler(this, 7)

    // Only the success branch clears refreshing here; the failed branch does not reset it itself.
    if(result is ResultSuccess){
        refreshing.value = false
        _quizList.value = result.item
    } else if( result is ResultFailed ){
        onFailure.invoke(result.failed)
    }

}
