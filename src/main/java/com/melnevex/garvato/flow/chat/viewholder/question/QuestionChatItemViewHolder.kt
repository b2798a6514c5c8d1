/*
 * Base for question bubbles. Each bind wires the tap handlers once and launches a coroutine that
 * looks up the question behind the message's service attachment. That coroutine then calls one of
 * six abstract state setters, chosen by status code. Subclasses supply the layout bindings and the
 * state texts. The base also fades a priority info panel in and out, and it checks whether the
 * asker is the logged-in user.
 */
package com.melnevex.garvato.flow.chat.viewholder.question

import android.animation.Animator
import android.view.View
import androidx.core.view.isVisible
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.databinding.LayoutChatAttachmentQuestionBinding
import com.melnevex.garvato.databinding.LayoutChatPriorityQuestionInfoBinding
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.chat.viewholder.ChatItemViewHolder
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.QuestionAttachmentCoroutine
import com.melnevex.garvato.services.model.enums.QaStatus

abstract class QuestionChatItemViewHolder(itemView: View) : ChatItemViewHolder(itemView) {
    abstract val questionLayoutBinding: LayoutChatAttachmentQuestionBinding
    abstract val priorityInfoLayoutBinding: LayoutChatPriorityQuestionInfoBinding

    /**
     * super.bind runs before the listeners are wired and before the coroutine is launched, and
     * that coroutine reads holder.chatModel.
     */
    override fun bind(chatModel: ChatModel) {
        super.bind(chatModel)
        // Click listeners are attached only once per recycled view
        if (!questionLayoutBinding.root.hasOnClickListeners()) {
            questionLayoutBinding.root.setOnClickListener { onViewQuestionClicked() }
            questionLayoutBinding.imvPriorityInfo.setOnClickListener { togglePriorityInfo() }
        }
        // A new QuestionPriorityCoroutine is launched on every bind, so the text and the priority
        // indicator are filled in when it runs, not during bind.
        viewHolderScope.launch { QuestionPriorityCoroutine(this@QuestionChatItemViewHolder)() }

    }

    abstract fun setAcceptedQuestionInfo(question: QuestionModel?)

    abstract fun setAnsweredQuestionInfo(question: QuestionModel?)

    abstract fun setExpiredQuestionInfo(question: QuestionModel?)

    abstract fun setExtendedQuestionInfo(question: QuestionModel?)

    abstract fun setRejectedQuestionInfo(question: QuestionModel?)

    abstract fun setUnansweredQuestionInfo(question: QuestionModel?)

    /**
     * Returns false when the application is not initialized, when there is no active user, when
     * question is null, or when the asker's userId differs from the active user's.
     */
    fun isCurrentUsersQuestion(question: QuestionModel?): Boolean {
        val user = if (GarvaToApplication.isInitialized())
            GarvaToApplication.activeUser.user
        else
            null
        return user != null && question?.questionUserInfoModel?.userId == user.userId
    }

    open fun togglePriorityInfo() {
        val root = priorityInfoLayoutBinding.root
        // isShowing is true when the panel is currently hidden, so each call flips it.
        val isShowing = !root.isVisible
        // The panel becomes visible before fading in. When hiding, it stays visible until
        // onAnimationEnd so the fade-out can be seen.
        if (isShowing) {
            root.visibility = View.VISIBLE
        }
        // Alpha starts at 0 when showing and 1 when hiding, then animates over 250 ms to the
        // opposite value.
        root.alpha = if (isShowing) 0.0f else 1.0f
        priorityInfoLayoutBinding
        root.animate()
            .setDuration(250)
            .alpha(if (isShowing) 1.0f else 0.0f)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // Applies the final visibility once the fade ends, which hides the panel after
                    // a fade-out.
                    root.isVisible = isShowing
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }

            }).start()
    }

    /**
     * Opens the question by launching QuestionAttachmentCoroutine in viewHolderScope. Returning
     * the Job lets callers cancel or join it.
     */
    open fun onViewQuestionClicked(): Job =
        viewHolderScope.launch { QuestionAttachmentCoroutine(this@QuestionChatItemViewHolder)() }

    companion object {
        const val QUESTION_VIEW_TYPE = 0
    }
}

/**
 * Launched on every bind of a question bubble: loads the attached question through the adapter's
 * data delegate, shows the priority indicator and fills the text for the question's state.
 */
class QuestionPriorityCoroutine(private val holder: QuestionChatItemViewHolder) {
    suspend operator fun invoke() {
        // Returns before touching any view when the bound message has no service attachment. The
        // attachment id is the key used to look up the question.
        val attachment = holder.chatModel?.serviceAttachment ?: return
        val question = holder.chatAdapter2?.dataDelegate?.getQuestionModel(attachment.id)
        // The indicator shows only when isPriority is true, so a question that is not found hides
        // it.
        holder.questionLayoutBinding.groupPriorityIndicator.isVisible = question?.isPriority == true
        // A null question, or any status code not listed here, falls to the else branch and gets
        // the unanswered text.
        when (question?.status) {
            QaStatus.ANSWERED.code -> holder.setAnsweredQuestionInfo(question)
            QaStatus.REJECTED.code -> holder.setRejectedQuestionInfo(question)
            QaStatus.EXPIRED.code -> holder.setExpiredQuestionInfo(question)
            QaStatus.ACCEPTED.code -> holder.setAcceptedQuestionInfo(question)
            QaStatus.SERVICE_TIMEOUT_EXTENDED.code -> holder.setExtendedQuestionInfo(question)
            else -> holder.setUnansweredQuestionInfo(question)
        }
    }
}
