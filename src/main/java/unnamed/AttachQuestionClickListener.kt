/*
 * Click handler that passes its bound question to the chat adapter's view listener; both id
 * branches make the same call, and a null listener makes the click do nothing.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.chat.adapter.ChatAdapter
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel

class AttachQuestionClickListener(
    private val adapter: ChatAdapter,
    private val questionModel: QuestionModel,
    private val id: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            0 -> {
                adapter.chatViewListener?.onAttachQuestionItemClick(questionModel)
            }
            else -> {
                adapter.chatViewListener?.onAttachQuestionItemClick(questionModel)
            }
        }
    }
}
