/*
 * Sends a question chat item click to the view holder according to the action code.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.chat.viewholder.question.QuestionChatItemViewHolder

internal class QuestionChatClickListener(
    private val holder: QuestionChatItemViewHolder,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Any action other than 0 toggles the priority info.
            0 -> holder.onViewQuestionClicked()
            else -> holder.togglePriorityInfo()
        }
    }
}
