/*
 * Loads a question by id into the view model's LiveData, first publishing ResultLoading so
 * observers see a loading state before the result.
 */
package unnamed

import com.melnevex.garvato.flow.leftdrawer.notification.MainNotificationViewModel
import com.melnevex.garvato.utils.ResultLoading

object QuestionLoadCoroutine {

    @JvmStatic
    suspend fun loadQuestion(viewmodel: MainNotificationViewModel, questionId: Int) {
        // Setting LiveData.value must happen on the main thread.
        viewmodel.getQuestionByIdLiveData.value = ResultLoading
        viewmodel.getQuestionByIdLiveData.value = viewmodel.getQuestionByIdUseCase.execute(questionId)
    }
}
