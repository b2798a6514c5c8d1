/*
 * Draws the incoming-side chat bubble for a question attachment, picking the message text, action
 * label, price icon and right-column background for each question state. The companion create
 * inflates the item binding, and the overridden binding getters hand its sub-layouts to
 * QuestionChatItemViewHolder. The state methods share one set of views, questionLayoutBinding, and
 * each starts from the baseline set by resetQuestionLayout before changing only what its state
 * needs. Because views are shared across rebinds, skipping that reset would leave an earlier
 * item's icon, label or color on screen.
 */
package com.melnevex.garvato.flow.chat.viewholder.question

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemChatIncomingQuestionBinding
import com.melnevex.garvato.databinding.LayoutChatAttachmentQuestionBinding
import com.melnevex.garvato.databinding.LayoutChatIncomingStatusBinding
import com.melnevex.garvato.databinding.LayoutChatPriorityQuestionInfoBinding
import com.melnevex.garvato.databinding.LayoutChatTimeSeparatorBinding
import com.melnevex.garvato.databinding.LayoutChatUserProfileBinding
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.chat.viewholder.IncomingChatItemViewHolder
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.services.model.enums.QaStatus
import com.melnevex.garvato.services.model.enums.RevenueQaType

class IncomingQuestionChatItemViewHolder
constructor(private val itemBinding: ItemChatIncomingQuestionBinding) :
    QuestionChatItemViewHolder(itemBinding.root),
    IncomingChatItemViewHolder {
    companion object {
        /**
         * Inflates with attachToRoot false so the parent is used only for layout parameters and
         * the caller adds the view itself.
         */
        fun create(parent: ViewGroup): IncomingQuestionChatItemViewHolder {
            val itemBinding = ItemChatIncomingQuestionBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return IncomingQuestionChatItemViewHolder(itemBinding)
        }
    }

    // These getters map each abstract sub-layout of the base holder to the matching include inside
    // the incoming item binding.
    override val dateSeparatorLayoutBinding: LayoutChatTimeSeparatorBinding
        get() = itemBinding.chatDateSeparatorLayout

    override val userProfileLayoutBinding: LayoutChatUserProfileBinding
        get() = itemBinding.chatUserProfileLayout

    override val sentStatusLayoutBinding: LayoutChatIncomingStatusBinding
        get() = itemBinding.chatStatusLayout

    override val questionLayoutBinding: LayoutChatAttachmentQuestionBinding
        get() = itemBinding.chatQuestionAttachmentLayout

    override val priorityInfoLayoutBinding: LayoutChatPriorityQuestionInfoBinding
        get() = itemBinding.priorityQuestionInfo

    // Restores the baseline of read label, gray right column and hidden price icon; every state
    // method calls it first, except setExtendedQuestionInfo, which skips it when data is null.
    @SuppressLint("SetTextI18n")
    fun resetQuestionLayout() {
        questionLayoutBinding.actionTextView.text = context.getString(R.string.read)
        questionLayoutBinding.rightColumnView.setBackgroundResource(R.color.darker_gray_color)
        questionLayoutBinding.priceIconImageView.gone()
    }

    override fun setAnsweredQuestionInfo(data: QuestionModel?) {

        // Without an initialized application there is no active user, so user stays null.
        val user = if (!GarvaToApplication.isInitialized()) null else {
            GarvaToApplication.activeUser.user
        }

        resetQuestionLayout()

        // Both sides are nullable, so null data together with no active user counts as a match and
        // takes this branch.
        if (data?.questionTargetModel?.userId == user?.userId) {
            questionLayoutBinding.priceIconImageView.gone()
            questionLayoutBinding.actionTextView.text = context.getString(R.string.read)
            questionLayoutBinding.rightColumnView.setBackgroundResource(R.color.darker_gray_color)

            questionLayoutBinding.questionMessageTextView.text = String.format(
                "%s %s",
                data?.questionUserInfoModel?.nickname,
                context.getString(R.string.user_send_question_is_reviewed),
            )
        } else {
            // When the target is someone else, the bubble shows the yellow star on the main app
            // color instead of the gray baseline.
            questionLayoutBinding.priceIconImageView.visible()
            questionLayoutBinding.priceIconImageView.setImageResource(R.drawable.ic_star_yellow)
            questionLayoutBinding.rightColumnView.setBackgroundResource(R.color.main_app_color)

            questionLayoutBinding.questionMessageTextView.text = String.format(
                "%s %s %s",
                context.getString(R.string.teller_expire), data?.questionTargetModel?.nickname,
                context.getString(R.string.user_answered_question),
            )
        }
    }

    /**
     * UI for incoming question
     */
    @SuppressLint("SetTextI18n")
    @Suppress("ComplexMethod")
    override fun setUnansweredQuestionInfo(data: QuestionModel?) {

        resetQuestionLayout()

        // Making the icon visible here is what lets isShowRevenue below read true unless the
        // answered check hides it again.
        questionLayoutBinding.priceIconImageView.visible()

        /**
         *  1. Question status [QaStatus]
         *      - Hides price icon once the question is [QaStatus.ANSWERED]
         *  2. Question revenue type [RevenueQaType]
         *      - Free type [FREE]
         *          Shows `FREE` text & hides price icon
         *      - Others type[COIN, POINT]
         *          Shows the type's price icon & revenue amount
         */
        questionLayoutBinding.actionTextView.text = data?.revenue?.toString()
        // The four parts are nickname, the send-question text, expiredDuration and the day word,
        // each joined by a single space.
        questionLayoutBinding.questionMessageTextView.text = String.format(
            "%s %s %s %s",
            data?.questionUserInfoModel?.nickname, context.getString(R.string.user_send_question), data?.expiredDuration,
            context.getString(R.string.day),
        )

        //- ANSWERED
        val statusAnswered = data?.status == QaStatus.ANSWERED.code
        // An answered question replaces the revenue amount with the read label and returns to the
        // gray column.
        if (statusAnswered) {
            questionLayoutBinding.priceIconImageView.gone()
            questionLayoutBinding.actionTextView.text = context.getString(R.string.read)
            questionLayoutBinding.rightColumnView.setBackgroundResource(R.color.darker_gray_color)
        }
        // Captures whether the answered check left the icon showing, so it is true only for
        // questions that are not answered.
        var isShowRevenue = questionLayoutBinding.priceIconImageView.isVisible

        /*
         *2. Question revenueType
         *   - Free type [FREE]
         *       Shows `FREE` text & hides price icon
         *   - Others type[COIN , POINT]
         *       Shows the type's price icon & background
         */
        var textLabelRes: Int? = null
        var imageIconRes: Int? = null
        var textColorRes: Int? = null

        // A null or unknown revenueType matches no branch, leaving all three resources null, so
        // only the visibility line below takes effect.
        when (data?.revenueType) {
            RevenueQaType.FREE.code -> {
                isShowRevenue = false
                textLabelRes = R.string.common_free_label
                textColorRes = R.color.main_app_color
            }
            RevenueQaType.COIN.code -> {
                imageIconRes = R.drawable.ic_coin
                textColorRes = R.color.main_app_color
            }
            RevenueQaType.POINT.code -> {
                imageIconRes = R.drawable.ic_tambon
                textColorRes = R.color.blue
            }
        }

        // Example: an answered COIN question has isShowRevenue false, so the coin icon is set but
        // stays hidden, while its background still turns to main_app_color.
        questionLayoutBinding.priceIconImageView.visibility = if (isShowRevenue) View.VISIBLE else View.GONE
        // Each run block applies its resource only when the revenue branch chose one; otherwise
        // the earlier label, background or icon stays.
        textLabelRes?.run { questionLayoutBinding.actionTextView.text = context.getString(textLabelRes) }
        textColorRes?.run { questionLayoutBinding.rightColumnView.setBackgroundResource(textColorRes) }
        imageIconRes?.run { questionLayoutBinding.priceIconImageView.setImageResource(imageIconRes) }
    }

    // For accepted questions, isCurrentUsersQuestion decides which side's nickname and which
    // message appear.
    override fun setAcceptedQuestionInfo(data: QuestionModel?) {
        resetQuestionLayout()

        // The current user's own question shows the yellow star on the main color, with the
        // target's nickname.
        if (isCurrentUsersQuestion(data)) {
            questionLayoutBinding.priceIconImageView.visible()
            questionLayoutBinding.priceIconImageView.setImageResource(R.drawable.ic_star_yellow)
            questionLayoutBinding.rightColumnView.setBackgroundResource(R.color.main_app_color)

            questionLayoutBinding.questionMessageTextView.text = String.format(
                "%s %s",
                data?.questionTargetModel?.nickname, context.getString(R.string.user_answered_question),
            )
        } else {
            // The non-owner branch sets the same hidden icon and gray column that the reset
            // already applied.
            questionLayoutBinding.priceIconImageView.gone()
            questionLayoutBinding.rightColumnView.setBackgroundResource(R.color.darker_gray_color)

            questionLayoutBinding.questionMessageTextView.text = String.format(
                "%s %s",
                data?.questionUserInfoModel?.nickname,
                context.getString(R.string.user_send_question_is_reviewed),
            )
        }
    }

    // A rejection changes only the message; the icon, label and background stay at the reset
    // baseline.
    override fun setRejectedQuestionInfo(data: QuestionModel?) {
        resetQuestionLayout()

        // The owner sees the target's nickname between the two strings, and anyone else sees the
        // sender's nickname with the send-to-you text.
        if (isCurrentUsersQuestion(data)) {
            questionLayoutBinding.questionMessageTextView.text = String.format(
                "%s %s %s",
                context.getString(R.string.teller_expire), data?.questionTargetModel?.nickname,
                context.getString(R.string.user_reject_question),
            )
        } else {
            questionLayoutBinding.questionMessageTextView.text = String.format(
                "%s %s",
                data?.questionUserInfoModel?.nickname, context.getString(R.string.send_question_to_you),
            )
        }
    }

    override fun setExtendedQuestionInfo(data: QuestionModel?) {
        // Returning before resetQuestionLayout leaves the views as the previous bind left them
        // when data is null.
        if (data == null) return

        /* Extract parameters to template */
        val userFullname = data.questionUserInfoModel?.nickname.orEmpty()
        // The day count comes from the holder's chatModel attachment, not from data, and falls
        // back to 0 when either is missing.
        val dayCount = chatModel?.questionAttachment?.expireExtend ?: 0

        resetQuestionLayout()
        // The nickname and day count fill the placeholders of the localized template in that
        // order.
        questionLayoutBinding.questionMessageTextView.text = context.getString(
            R.string.chat_incoming_extend_service_notice, userFullname, dayCount,
        )
    }

    override fun setExpiredQuestionInfo(data: QuestionModel?) {
        resetQuestionLayout()
        // An expired question uses the baseline layout with a question-of, nickname, expired
        // message.
        questionLayoutBinding.questionMessageTextView.text = String.format(
            "%s %s %s",
            context.getString(R.string.question_of), data?.questionUserInfoModel?.nickname,
            context.getString(R.string.expired),
        )
    }
}
