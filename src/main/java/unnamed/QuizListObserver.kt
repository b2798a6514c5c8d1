package unnamed

import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.quiz.activity.QuizListActivity

class QuizListObserver(
    val activity: QuizListActivity,
    val switchCase: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // One class serves three observers; p1 must match the type its branch casts to, or the
        // cast throws.
        when (switchCase) {
            0 -> {
                activity.adapter?.quizList = p1 as List<String>
            }
            1 -> {
                activity.showSimpleDialog(multiActionLambda(6, p1 as String, activity))
            }
            else -> {
                activity.binding.swipeContainer.isRefreshing = p1 as Boolean
            }
        }
    }
}
