/*
 * Opens the question attached to a chat item. It looks up the question model by the attachment id
 * and hands it to the chat view listener, and it stops quietly at the first null.
 */
package unnamed

import com.melnevex.garvato.flow.chat.viewholder.question.QuestionChatItemViewHolder

class QuestionAttachmentCoroutine(private val holder: QuestionChatItemViewHolder) {
    suspend operator fun invoke() {
        val question = holder.chatModel?.serviceAttachment ?: return
        val questionModel = holder.chatAdapter2?.dataDelegate?.getQuestionModel(question.id) ?: return
        holder.chatAdapter2?.chatViewListener?.onAttachQuestionItemClick(questionModel)
    }
}
