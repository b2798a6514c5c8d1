package unnamed

import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.flow.horobox.viewmodel.QaHoroboxItemsViewModel
import com.melnevex.garvato.utils.ResultSuccess

// mark the question as read
internal suspend fun QaHoroboxItemsViewModel.markQuestionRead(question: QuestionStatusModel) {
    val result = notifyQuestionReadUseCase.execute(question)

    // update the cached question and emit its position
    if (result is ResultSuccess) {
        // The question may have left the list while the use case ran; -1 returns without marking
        // or emitting.
        val potionStatus = questions.indexOfFirst { it.id == question.id }.also {
            if (it == -1) return
        }

        // The cached flag is set before the index is sent, so receivers see it already read.
        questions[potionStatus].isRead = true
        questionReadChannel.send(potionStatus)
    }
}
