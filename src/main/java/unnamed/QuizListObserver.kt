/*
 * One observer class serves three streams of the quiz list screen, and switchCase picks what the
 * incoming value means: the quiz list, a message for a dialog, or the refresh indicator state.
 */
package unnamed

import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.quiz.activity.QuizListActivity
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel

class QuizListObserver(
    val activity: QuizListActivity,
    val switchCase: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (switchCase) {
            0 -> {
                // Each case casts without checking, so the observed value must be of the type its
                // case expects.
                activity.adapter.setQuizList(p1 as List<QuizInfoModel>)
            }
            1 -> {
                activity.showSimpleDialog({ MultiActionLambda(6, p1 as String, activity)(this) })
            }
            else -> {
                // Every switchCase value other than 0 and 1 lands here and treats the value as the
                // swipe-refresh flag.
                activity.binding.swipeContainer.isRefreshing = p1 as Boolean
            }
        }
    }
}
