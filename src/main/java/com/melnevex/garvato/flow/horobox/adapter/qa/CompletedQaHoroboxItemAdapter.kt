/*
 * Shows finished questions in a list, using the alternate question item layout and restyling what
 * the shared question view holder binds. The adapter passes its item and option click listeners
 * into each holder it creates. On bind, the holder runs the base binding first, then hides price
 * and absolute time, shows a relative time, and picks label text, colour and icon from the status
 * code. Priority info is bound by the base class, then given a gray background.
 */
package com.melnevex.garvato.flow.horobox.adapter.qa

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemHoroboxQaAltBinding
import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.services.model.enums.QaStatus

class CompletedQaHoroboxItemAdapter : QaHoroboxItemAdapter<CompletedQaHoroboxItemAdapter.CompletedQaItemViewHolder>() {

    override fun onCreateItemViewHolder(parent: ViewGroup): CompletedQaItemViewHolder {
        val binding = ItemHoroboxQaAltBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listeners are passed as they stand at creation, so a listener set on the adapter
        // later does not reach holders already made.
        return CompletedQaItemViewHolder(binding, onItemClickListener, onOptionClickListener)
    }

    class CompletedQaItemViewHolder(
        itemBinding: ItemHoroboxQaAltBinding,
        onItemClickListener: OnItemClickListener? = null,
        onOptionClickListener: OnOptionClickListener? = null
    ) : QaItemViewHolder(itemBinding, onItemClickListener, onOptionClickListener) {

        override fun bind(question: QuestionStatusModel) {
            // The base binding runs first so the visibility and status settings below override
            // whatever it sets.
            super.bind(question)

            itemInfoBinding.groupQuestionType.visibility = View.VISIBLE
            itemInfoBinding.layoutPrice.visibility = View.GONE
            itemInfoBinding.txtTime.visibility = View.GONE
            itemInfoBinding.txtRelativeTime.visibility = View.VISIBLE
            // The relative time counts from the question's last modification, converted to local
            // time in milliseconds.
            itemInfoBinding.txtRelativeTime.setReferenceTime(DateTimeHelper.getLocalTime(question.modifiedDate).millis)

            when (question.status) {
                // Answered and accepted share the green style; the wording depends on whether
                // isCurrentUsersQuestion matches the current user.
                QaStatus.ANSWERED.code, QaStatus.ACCEPTED.code -> {
                    itemInfoBinding.txtQuestionStatusLabel.text =
                        if (isCurrentUsersQuestion(question, true)) context.getString(R.string.qa_status_service_received)
                        else context.getString(R.string.qa_status_service_provided)

                    itemInfoBinding.txtQuestionStatusLabel.setTextColor(ContextCompat.getColor(context, R.color.status_green_color))

                    Glide.with(itemInfoBinding.imvQuestionStatusIcon)
                        .load(R.drawable.ic_status_green_correct)
                        .into(itemInfoBinding.imvQuestionStatusIcon)
                }

                QaStatus.EXPIRED.code -> {
                    itemInfoBinding.txtQuestionStatusLabel.text = context.getString(R.string.question_expire)
                    // Expired items use the base holder's secondary text colour rather than a
                    // status colour.
                    itemInfoBinding.txtQuestionStatusLabel.setTextColor(textColorSecondary)
                    Glide.with(itemInfoBinding.imvQuestionStatusIcon)
                        .load(R.drawable.ic_clock_expired_darker_gray)
                        .into(itemInfoBinding.imvQuestionStatusIcon)
                }

                else -> {
                    // Any status code not matched above, including unknown ones, gets the red
                    // rejected style.
                    itemInfoBinding.txtQuestionStatusLabel.text =
                        if (isCurrentUsersQuestion(question, true)) context.getString(R.string.qa_status_service_got_rejected)
                        else context.getString(R.string.qa_status_service_rejected)

                    itemInfoBinding.txtQuestionStatusLabel.setTextColor(ContextCompat.getColor(context, R.color.status_red_color))

                    Glide.with(itemInfoBinding.imvQuestionStatusIcon)
                        .load(R.drawable.ic_status_red_wrong)
                        .into(itemInfoBinding.imvQuestionStatusIcon)
                }
            }
        }

        override fun bindPriorityQaInfo(question: QuestionStatusModel) {
            super.bindPriorityQaInfo(question)

            // Applied after the base call, so this background replaces any set there.
            itemInfoBinding.layoutPriorityIndicator.setBackgroundResource(R.drawable.bg_gray_rounded_corner_5dp)
        }
    }
}
