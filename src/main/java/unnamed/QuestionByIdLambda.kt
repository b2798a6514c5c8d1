/*
 * Looks up a question by its id through the application's user context and suspends on the
 * reactive result with await, which is given the activity's disposable.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.extension.reactivex.await
import kotlinx.coroutines.CoroutineScope

class QuestionByIdLambda(
    private val questionId: Int,
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return CommonHelpers.getUserContext2(GarvaToApplication.Companion)
            .getQuestionById(questionId)
            .await(activity.disposable)
    }
}
