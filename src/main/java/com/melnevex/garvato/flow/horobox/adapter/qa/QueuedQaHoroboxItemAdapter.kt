/*
 * Supplies the queued-question variant of the horobox QA list: the adapter inflates the alternate
 * item layout and hands each holder its click listeners, and the holder refines three bind hooks
 * inherited from QaItemViewHolder. Each override calls super first and then overwrites visibility,
 * text, colours and icons on the shared itemOptionsBinding and itemInfoBinding, so the values set
 * here are the ones left on screen. Choices follow the question's status code, with ownership,
 * expiry and revenue type deciding the finer cases.
 */
package com.melnevex.garvato.flow.horobox.adapter.qa

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemHoroboxQaAltBinding
import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.services.model.enums.QaStatus
import com.melnevex.garvato.services.model.enums.QaType
import com.melnevex.garvato.services.model.enums.RevenueQaType

class QueuedQaHoroboxItemAdapter : QaHoroboxItemAdapter<QueuedQaHoroboxItemAdapter.QueuedQaItemViewHolder>() {

    /**
     * Inflates without attaching to the parent because RecyclerView attaches the item view itself;
     * the listeners passed are the adapter's values at the time the holder is created.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup): QueuedQaHoroboxItemAdapter.QueuedQaItemViewHolder {
        val binding = ItemHoroboxQaAltBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QueuedQaItemViewHolder(binding, onItemClickListener, onOptionClickListener)
    }

    class QueuedQaItemViewHolder(
            itemBinding: ItemHoroboxQaAltBinding,
            onItemClickListener: OnItemClickListener? = null,
            onOptionClickListener: OnOptionClickListener? = null
    ) : QaItemViewHolder(itemBinding, onItemClickListener, onOptionClickListener) {

        /**
         * Starts from the base option setup, then sets the four option rows by status; the OFFER
         * check at the end runs last so it overrides whatever the status branch chose.
         */
        override fun bindOptions(question: QuestionStatusModel) {
            super.bindOptions(question)
            val layoutOptionArchive = itemOptionsBinding.layoutOptionArchive
            val layoutOptionDelete = itemOptionsBinding.layoutOptionDelete
            val layoutOptionReject = itemOptionsBinding.layoutOptionReject
            val layoutOptionWaiting = itemOptionsBinding.layoutOptionWaiting

            val questionUser = question.questionUserInfoModel
            // Ownership is false when the question has no user info or the active user has no
            // profile; otherwise it is true only when the two userId values are equal.
            val isOwner = if (questionUser != null) {
                val userProfile = GarvaToApplication.getActiveUser().user
                userProfile != null && questionUser.userId == (userProfile.userId)
            } else {
                false
            }
            // For WAITING, the owner sees only the waiting row and anyone else sees only the
            // reject row, so exactly one of the two is shown.
            if (question.status == QaStatus.WAITING.code) {
                layoutOptionArchive.visibility = View.GONE
                layoutOptionDelete.visibility = View.GONE
                layoutOptionReject.visibility = if (isOwner) View.GONE else View.VISIBLE
                layoutOptionWaiting.visibility = if (isOwner) View.VISIBLE else View.GONE
            } else if (question.status == QaStatus.EXPIRED.code) {
                layoutOptionArchive.visibility = View.VISIBLE
                layoutOptionDelete.visibility = View.VISIBLE
                layoutOptionReject.visibility = View.GONE
                layoutOptionWaiting.visibility = View.GONE
            } else {
                layoutOptionArchive.visibility = View.GONE
                layoutOptionDelete.visibility = View.GONE
                layoutOptionReject.visibility = View.GONE
                layoutOptionWaiting.visibility = View.VISIBLE
            }

            // Offers show none of these four rows, whatever the status or owner.
            if (question.type == QaType.OFFER.code) {
                layoutOptionArchive.visibility = View.GONE
                layoutOptionDelete.visibility = View.GONE
                layoutOptionReject.visibility = View.GONE
                layoutOptionWaiting.visibility = View.GONE
            }
        }

        /**
         * The indicator background is gray for expired questions and the priority background for
         * every other status.
         */
        override fun bindPriorityQaInfo(question: QuestionStatusModel) {
            super.bindPriorityQaInfo(question)
            val indicatorBackgroundRes =
                    if (question.status == QaStatus.EXPIRED.code) R.drawable.bg_gray_rounded_corner_5dp else R.drawable.bg_priority_qa_rounded_5dp
            itemInfoBinding.layoutPriorityIndicator.setBackgroundResource(indicatorBackgroundRes)
        }

        /**
         * Splits into three cases: PENDING, REQUIRED_SLIP or DECLINED show a fixed message with
         * the hourglass; EXPIRED shows a relative time; every other status depends on ownership
         * and expiry.
         */
        override fun bindQuestionInfo(question: QuestionStatusModel) {
            super.bindQuestionInfo(question)
            val currentStatus = question.status
            if (currentStatus == QaStatus.PENDING.code ||
                    currentStatus == QaStatus.REQUIRED_SLIP.code ||
                    currentStatus == QaStatus.DECLINED.code) {
                // The else value can't be reached, because the enclosing condition admits only the
                // three statuses listed.
                val statusMessage = when (question.status) {
                    QaStatus.PENDING.code -> context.getString(R.string.pending_answer)
                    QaStatus.REQUIRED_SLIP.code -> context.getString(R.string.require_slip)
                    QaStatus.DECLINED.code -> context.getString(R.string.evidence_declined)
                    else -> ""
                }
                itemInfoBinding.txtTime.visibility = View.VISIBLE
                itemInfoBinding.txtRelativeTime.visibility = View.GONE
                itemInfoBinding.txtQuestionStatusLabel.text = statusMessage
                itemInfoBinding.txtQuestionStatusLabel.setTextColor(textColorSecondary)
                itemInfoBinding.imvQuestionStatusIcon.imageTintList = ColorStateList.valueOf(textColorSecondary)
                itemInfoBinding.imvQuestionStatusIcon.setImageResource(R.drawable.ic_hour_glass)

            } else if (currentStatus == QaStatus.EXPIRED.code) {
                itemInfoBinding.txtTime.visibility = View.GONE
                itemInfoBinding.txtRelativeTime.visibility = View.VISIBLE
                // expiredDate is converted to local time in milliseconds, and that value becomes
                // the reference point the relative-time view counts from.
                val referenceTime = DateTimeHelper.getLocalTime(question.expiredDate).millis
                itemInfoBinding.txtRelativeTime.setReferenceTime(referenceTime)
                itemInfoBinding.txtRelativeTime.visibility = View.VISIBLE
                itemInfoBinding.txtQuestionStatusLabel.text = context.getString(R.string.qa_status_service_expired)
                itemInfoBinding.txtQuestionStatusLabel.setTextColor(textColorSecondary)
                itemInfoBinding.imvQuestionStatusIcon.imageTintList = ColorStateList.valueOf(textColorSecondary)
                itemInfoBinding.imvQuestionStatusIcon.setImageResource(R.drawable.ic_clock_expired_darker_gray)
                // Expired items hide the price and show the question-type group, whoever owns
                // them.
                itemInfoBinding.layoutPrice.visibility = View.GONE
                itemInfoBinding.groupQuestionType.visibility = View.VISIBLE

            } else {
                // The same flag decides which block is shown: the asker sees the question-type
                // group, and everyone else sees the price.
                val isCurrentUserQuestion = isCurrentUsersQuestion(question, true)
                itemInfoBinding.txtTime.visibility = View.VISIBLE
                itemInfoBinding.txtRelativeTime.visibility = View.GONE
                itemInfoBinding.groupQuestionType.visibility = if (isCurrentUserQuestion) View.VISIBLE else View.GONE
                itemInfoBinding.layoutPrice.visibility = if (isCurrentUserQuestion) View.GONE else View.VISIBLE

                val statusMessage: String
                val statusColor: Int
                val statusIcon: Int

                // Expiry takes precedence over ownership: an expiring question gets the red colour
                // and drained icon whether or not the current user asked it.
                if(question.isExpiring){
                    statusMessage = context.getString(R.string.qa_status_service_expiring)
                    statusColor = ContextCompat.getColor(context, R.color.red_main_color)
                    statusIcon = R.drawable.ic_hour_glass_filled_drained
                }else {
                    // When the question isn't expiring, the asker sees the receive-service text
                    // with the outline hourglass, and others see the provide-service text with the
                    // filled hourglass, both in the secondary text colour.
                    statusMessage = if (isCurrentUserQuestion) {
                        context.getString(R.string.qa_status_to_receive_service)
                    } else {
                        context.getString(R.string.qa_status_to_provide_service)
                    }
                    statusColor = textColorSecondary
                    statusIcon = if (isCurrentUserQuestion) R.drawable.ic_hour_glass else R.drawable.ic_hour_glass_filled
                }

                itemInfoBinding.txtQuestionStatusLabel.text = statusMessage
                itemInfoBinding.txtQuestionStatusLabel.setTextColor(statusColor)
                // The icon is tinted with the same colour as the label so the two always match,
                // red in the expiring case.
                itemInfoBinding.imvQuestionStatusIcon.imageTintList = ColorStateList.valueOf(statusColor)
                itemInfoBinding.imvQuestionStatusIcon.setImageResource(statusIcon)

                // The price is filled in only when the price block is visible. FREE hides the icon
                // and shows the free label. POINT and COIN load their icon through Glide and
                // format question.price with NumberFormatHelper.getNumberWithComma. Any other
                // revenue code leaves the price views as they were.
                if (!isCurrentUserQuestion) when (question.revenueType) {
                    RevenueQaType.FREE.code -> {
                        itemInfoBinding.imvPriceIcon.visibility = View.GONE
                        itemInfoBinding.txtPriceLabel.text = context.getString(R.string.common_free_label)
                    }
                    RevenueQaType.POINT.code -> {
                        itemInfoBinding.imvPriceIcon.visibility = View.VISIBLE
                        Glide.with(itemInfoBinding.imvPriceIcon).load(R.drawable.ic_tambon).into(itemInfoBinding.imvPriceIcon)
                        itemInfoBinding.txtPriceLabel.text = NumberFormatHelper.getNumberWithComma(question.price)
                    }
                    RevenueQaType.COIN.code -> {
                        itemInfoBinding.imvPriceIcon.visibility = View.VISIBLE
                        Glide.with(itemInfoBinding.imvPriceIcon).load(R.drawable.ic_coin).into(itemInfoBinding.imvPriceIcon)
                        itemInfoBinding.txtPriceLabel.text = NumberFormatHelper.getNumberWithComma(question.price)
                    }
                }
            }
        }
    }
}
