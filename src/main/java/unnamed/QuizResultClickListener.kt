/*
 * Handles a click on the quiz result screen, with the action fixed by operation at construction.
 * Codes 0 and 1 open the quiz list with the QUIZ_FILTER extra set to "notfree" or "free", and any
 * other value acts like the back button.
 */
package unnamed

import android.content.Intent
import android.view.View

import com.melnevex.garvato.flow.quiz.activity.QuizListActivity
import com.melnevex.garvato.flow.quiz.activity.QuizResultActivity

class QuizResultClickListener(
    private val activity: QuizResultActivity,
    private val operation: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (operation) {
            0 -> {
                val intent = Intent(activity, QuizListActivity::class.java)
                intent.putExtra("QUIZ_FILTER", "notfree")
                activity.startActivity(intent)
            }
            1 -> {
                val intent = Intent(activity, QuizListActivity::class.java)
                intent.putExtra("QUIZ_FILTER", "free")
                activity.startActivity(intent)
            }
            else -> {
                activity.onBackPressed()
            }
        }
    }
}
