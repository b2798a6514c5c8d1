/*
 * Outgoing question bubble: it inflates its own item layout, hands the nested sub-layouts to the
 * question base class, and writes the message text for each question state. Every state setter
 * first calls showReadState and then sets a single line on questionMessageTextView. The accepted,
 * answered and rejected texts depend on isCurrentUsersQuestion: the user's own question names the
 * target, and anyone else's names the asker. The base class's QuestionPriorityCoroutine calls
 * these setters after it looks up the question.
 */
package com.melnevex.garvato.flow.chat.viewholder.question

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemChatOutgoingQuestionBinding
import com.melnevex.garvato.databinding.LayoutChatAttachmentQuestionBinding
import com.melnevex.garvato.databinding.LayoutChatOutgoingStatusBinding
import com.melnevex.garvato.databinding.LayoutChatPriorityQuestionInfoBinding
import com.melnevex.garvato.databinding.LayoutChatTimeSeparatorBinding
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.flow.chat.viewholder.OutgoingChatItemViewHolder
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel

class OutgoingQuestionChatItemViewHolder(val itemBinding: ItemChatOutgoingQuestionBinding) :
    QuestionChatItemViewHolder(itemBinding.root), OutgoingChatItemViewHolder {
    companion object {
        fun create(parent: ViewGroup): OutgoingQuestionChatItemViewHolder {
            // The layout is inflated against parent for its layout params but is not attached to
            // it; adding the view is left to the caller.
            val binding = ItemChatOutgoingQuestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return OutgoingQuestionChatItemViewHolder(binding)
        }
    }

    /**
     * Each override returns a child binding of itemBinding, so the base class and the setters work
     * on views inside this one inflated layout.
     */
    override val dateSeparatorLayoutBinding: LayoutChatTimeSeparatorBinding
        get() = itemBinding.chatDateSeparatorLayout

    override val priorityInfoLayoutBinding: LayoutChatPriorityQuestionInfoBinding
        get() = itemBinding.priorityQuestionInfo

    override val questionLayoutBinding: LayoutChatAttachmentQuestionBinding
        get() = itemBinding.chatQuestionAttachmentLayout

    override val sentStatusLayoutBinding: LayoutChatOutgoingStatusBinding
        get() = itemBinding.chatStatusLayout

    /**
     * Gives the bubble its read look: the read label, a blue right column and a hidden price icon.
     * Every setter below calls this first, so the states differ only in message text.
     */
    fun showReadState() {
        questionLayoutBinding.apply {
            actionTextView.text = context.getString(R.string.read)
            rightColumnView.setBackgroundResource(R.color.blue)
            priceIconImageView.gone()
        }
    }

    override fun setAcceptedQuestionInfo(question: QuestionModel?) {
        showReadState()
        // For the logged-in user's own question the text is me_send_question_1 plus the target's
        // nickname; otherwise the asker's nickname sits between me_answered_question_1 and
        // me_answered_question_2, joined by single spaces.
        val message: String =
            if (isCurrentUsersQuestion(question)) String.format(
                "%s %s",
                context.getString(R.string.me_send_question_1),
                question?.questionTargetModel?.nickname
            )

            else {
                String.format(
                    "%s %s %s",
                    context.resources.getString(R.string.me_answered_question_1),
                    question?.questionUserInfoModel?.nickname,
                    context.resources.getString(R.string.me_answered_question_2)
                )
            }

        questionLayoutBinding.apply {
            questionMessageTextView.text = message
        }
    }

    /**
     * Like the accepted state, the user's own question here names the target from
     * questionTargetModel.
     */
    override fun setAnsweredQuestionInfo(question: QuestionModel?) {
        showReadState()
        // The wording matches the accepted state: another user's question has the asker's nickname
        // wrapped by the two me_answered_question strings.
        val message: String =
            if (isCurrentUsersQuestion(question)) String.format(
                "%s %s",
                context.getString(R.string.me_send_question_1),
                question?.questionTargetModel?.nickname
            )
            else {
                String.format(
                    "%s %s %s",
                    context.getString(R.string.me_answered_question_1),
                    question?.questionUserInfoModel?.nickname,
                    context.getString(R.string.me_answered_question_2)
                )
            }

        questionLayoutBinding.apply {
            questionMessageTextView.text = message
        }
    }

    override fun setExpiredQuestionInfo(question: QuestionModel?) {
        showReadState()
        questionLayoutBinding.apply {
            // Joins four parts with spaces: teller_expire, the target's nickname,
            // expire_answer_msg and system_return_all_coin. The text is the same whoever asked.
            questionMessageTextView.text = String.format(
                "%s %s %s %s",
                context.getString(R.string.teller_expire),
                question?.questionTargetModel?.nickname, context.getString(R.string.expire_answer_msg),
                context.getString(
                    R.string.system_return_all_coin
                )
            )
        }
    }

    override fun setExtendedQuestionInfo(question: QuestionModel?) {
        // A null question leaves the text unchanged and also skips showReadState. A missing
        // nickname becomes empty and is passed as the first format argument to
        // chat_outgoing_extend_service_notice.
        question ?: return
        val nickname = question.questionTargetModel?.nickname ?: ""
        // The extension value comes from the bound chatModel's questionAttachment, not from
        // question, and falls back to 0.
        val expireExtend = chatModel?.questionAttachment?.expireExtend ?: 0
        showReadState()
        questionLayoutBinding.apply {
            questionMessageTextView.text = context.getString(
                R.string.chat_outgoing_extend_service_notice,
                nickname,
                expireExtend
            )
        }
    }

    override fun setRejectedQuestionInfo(question: QuestionModel?) {
        showReadState()
        // The user's own question gets the send wording; otherwise me_reject_question is followed
        // only by the asker's nickname, with no closing string.
        val message =
            if (isCurrentUsersQuestion(question)) String.format(
                "%s %s",
                context.getString(R.string.me_send_question_1),
                question?.questionTargetModel?.nickname
            ) else {
                String.format(
                    "%s %s",
                    context.getString(R.string.me_reject_question),
                    question?.questionUserInfoModel?.nickname
                )
            }

        questionLayoutBinding.apply {
            questionMessageTextView.text = message
        }
    }

    override fun setUnansweredQuestionInfo(question: QuestionModel?) {
        showReadState()
        questionLayoutBinding.apply {
            // Joins five parts: me_send_question_1, the target's nickname, me_send_question_2,
            // expiredDuration and the day string. An expiredDuration of 3 therefore puts 3 just
            // before the day string.
            questionMessageTextView.text = String.format(
                "%s %s %s %s %s",
                context.getString(R.string.me_send_question_1),
                question?.questionTargetModel?.nickname,
                context.getString(R.string.me_send_question_2),
                question?.expiredDuration,
                context.getString(R.string.day)
            )
        }
    }
}
