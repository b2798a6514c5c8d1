/*
 * Binds one finished question row in the horobox list, reusing the waiting-list adapter's items,
 * owner check and QuestionHolder views, and replaces only the binding step. For each position it
 * compares the asker with the active user to choose whose name, avatar and badge to show. It then
 * builds a colored status line from the status code and revenue type, a relative time from the
 * modified date, and the read, ownership and priority markers. Because RecyclerView reuses
 * holders, most views are set on every branch so that a previous row's state does not carry over.
 */
package com.melnevex.garvato.flow.horobox.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horobox.model.QuestionHolder
import com.melnevex.garvato.helper.ConvertHelper
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.enums.QaStatus
import com.melnevex.garvato.services.model.enums.RevenueType

/**
 * The nullable context is asserted non-null, so passing null throws a NullPointerException at
 * construction.
 */
class HoroBoxQaDoneAdapter(context: Context?) : HoroboxQaWaitingAdapter(context!!) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val questionHolder = holder as QuestionHolder
        val questionItem = getItem(position)

        val userInfoModel = questionItem.questionUserInfoModel
        val targetModel = questionItem.questionTargetModel

        // The comparison uses safe calls, so if both the asker's id and the active user (or its
        // id) are null, the question counts as sent by the active user.
        val myUser = GarvaToApplication.getActiveUser().user
        // True when the active user sent this question; then the target is shown instead of the asker
        val isSentMe = userInfoModel?.userId == myUser?.userId

        val status = questionItem.status
        val type = questionItem.type

        val imgUrl: String?
        if (isSentMe) {
            // When the active user is the asker, the target must be present, or the non-null
            // assertion throws.
            questionHolder.mTxtName.setText(targetModel!!.nickname)
            imgUrl = targetModel.profileImageUrl
            questionHolder.mVerifiedBadgeView.setView(targetModel.verification)
        } else {
            questionHolder.mTxtName.setText(userInfoModel!!.nickname)
            imgUrl = userInfoModel.profileImageUrl
            questionHolder.mVerifiedBadgeView.setView(userInfoModel.verification)
        }

        ImageLoaderHelper.loadWithCircleCrop(holder.itemView.getContext(), questionHolder.mImgYouProfile,
                imgUrl, R.drawable.no_user_image)
        // These three resets run on every bind because the holder may be recycled from a row that
        // showed other status or coin views.
        questionHolder.mGroupStatus.setBackgroundResource(android.R.color.transparent)
        questionHolder.mImgStatus.setVisibility(View.VISIBLE)
        questionHolder.mImgCoin.setVisibility(View.GONE)


        // Answered and accepted share one green state. isAnswerer is true when exactly one of
        // "sent by me" and "request-price type" holds. For example, a request-price question
        // received by the active user gives isAnswerer true and shows you_get_answered, while the
        // same question sent by them shows you_answered.
        if (status == QaStatus.ANSWERED.code || status == QaStatus.ACCEPTED.code) {
            var isAnswerer = false
            if (type == RevenueType.REQUEST_PRICE.value) {
                if (isSentMe) {
                    isAnswerer = false
                } else {
                    isAnswerer = true
                }
            } else {
                if (isSentMe) {
                    isAnswerer = true
                } else {
                    isAnswerer = false
                }
            }

            questionHolder.mTxtStatus.setTextColor(ContextCompat.getColor(context, R.color.status_green_color))
            questionHolder.mImgStatus.setImageResource(R.drawable.ic_status_green_correct)

            questionHolder.mTxtStatus.setText(
                    if (isAnswerer)
                        context.getResources().getString(R.string.you_get_answered)
                    else
                        context.getResources().getString(R.string.you_answered))

        } else if (status == QaStatus.EXPIRED.code) {
            questionHolder.mTxtStatus.setTextColor(ContextCompat.getColor(context, R.color.darker_gray_color))
            questionHolder.mImgStatus.setImageResource(R.drawable.ic_clock_expired_darker_gray)
            questionHolder.mTxtStatus.setText(context.getResources().getString(R.string.question_expire))

        } else {
            questionHolder.mTxtStatus.setTextColor(ContextCompat.getColor(context, R.color.status_red_color))
            questionHolder.mImgStatus.setImageResource(R.drawable.ic_status_red_wrong)
            questionHolder.mTxtStatus.setText(
                    if (isSentMe)
                        context.getResources().getString(R.string.outbox_rejected)
                    else
                        context.getResources().getString(R.string.inbox_rejected))
        }

        questionHolder.mImgQuestionType.setImageResource(ConvertHelper.getResAnswerType(questionItem.contentType))
        questionHolder.mTxtQuestionType.setText(ConvertHelper.toStringAnswerType(questionItem.contentType))


        questionHolder.mTxtQuestion.setText(questionItem.title)
        // Finished rows never show a countdown. The modified date is converted to local time and
        // passed as epoch milliseconds, which the view uses as its relative-time reference.
        questionHolder.mTxtTimeLeft.setVisibility(View.GONE)
        questionHolder.mTxtTimeAgo.setVisibility(View.VISIBLE)
        val modifiedDate = DateTimeHelper.getLocalTime(questionItem.modifiedDate).toDate().getTime()
        questionHolder.mTxtTimeAgo.setReferenceTime(modifiedDate)

        if (questionItem.type == QaStatus.DECLINED.code) {

            // Each branch sets all three of mImgHoroType, mImgHoroTypeRead and mImgRead, so a
            // recycled row keeps none of the previous item's icons. An unread item lights either
            // mImgRead or mImgHoroTypeRead depending on isOwner, and a read item hides both.
            if (isOwner(position)) {

                questionHolder.mImgHoroType.setVisibility(View.GONE)
                questionHolder.mImgHoroTypeRead.setVisibility(View.GONE)

                if (questionItem.isRead) {
                    questionHolder.mImgRead.setVisibility(View.GONE)
                } else {
                    questionHolder.mImgRead.setVisibility(View.VISIBLE)
                }
            } else {

                questionHolder.mImgHoroType.setVisibility(View.VISIBLE)
                questionHolder.mImgRead.setVisibility(View.GONE)

                if (questionItem.isRead) {
                    questionHolder.mImgHoroTypeRead.setVisibility(View.GONE)
                } else {
                    questionHolder.mImgHoroTypeRead.setVisibility(View.VISIBLE)
                }
            }

        } else {

            if (isOwner(position)) {

                questionHolder.mImgHoroType.setVisibility(View.VISIBLE)
                questionHolder.mImgRead.setVisibility(View.GONE)

                if (questionItem.isRead) {
                    questionHolder.mImgHoroTypeRead.setVisibility(View.GONE)
                } else {
                    questionHolder.mImgHoroTypeRead.setVisibility(View.VISIBLE)
                }

            } else {
                questionHolder.mImgHoroType.setVisibility(View.GONE)
                questionHolder.mImgHoroTypeRead.setVisibility(View.GONE)
                if (questionItem.isRead) {
                    questionHolder.mImgRead.setVisibility(View.GONE)
                } else {
                    questionHolder.mImgRead.setVisibility(View.VISIBLE)
                }
            }
        }


        // Read rows use normal weight and dark gray text, and unread rows use bold with orange
        // times. The name's weight changes in both branches but its color is left as it is.
        if (questionItem.isRead) {
            questionHolder.mTxtName.setTypeface(null, Typeface.NORMAL)
            questionHolder.mTxtQuestion.setTypeface(null, Typeface.NORMAL)
            questionHolder.mTxtTimeLeft.setTypeface(null, Typeface.NORMAL)
            questionHolder.mTxtTimeAgo.setTypeface(null, Typeface.NORMAL)
            questionHolder.mTxtQuestion.setTextColor(context.getResources().getColor(android.R.color.darker_gray))
            questionHolder.mTxtTimeLeft.setTextColor(context.getResources().getColor(android.R.color.darker_gray))
            questionHolder.mTxtTimeAgo.setTextColor(context.getResources().getColor(android.R.color.darker_gray))

        } else {
            questionHolder.mTxtName.setTypeface(null, Typeface.BOLD)
            questionHolder.mTxtQuestion.setTypeface(null, Typeface.BOLD)
            questionHolder.mTxtQuestion.setTextColor(context.getResources().getColor(R.color.text_color))
            questionHolder.mTxtTimeLeft.setTypeface(null, Typeface.BOLD)
            questionHolder.mTxtTimeAgo.setTypeface(null, Typeface.BOLD)
            questionHolder.mTxtTimeLeft.setTextColor(context.getResources().getColor(R.color.orange_color))
            questionHolder.mTxtTimeAgo.setTextColor(context.getResources().getColor(R.color.orange_color))
        }

        // The background is reapplied on each bind before the priority flag decides visibility, so
        // a reused holder always shows the same rounded gray style.
        questionHolder.priorityInfoLayout.setBackgroundResource(R.drawable.bg_gray_rounded_corner_5dp)
        if (questionItem.isPriority) {
            questionHolder.priorityInfoLayout.setVisibility(View.VISIBLE)
        } else {
            questionHolder.priorityInfoLayout.setVisibility(View.GONE)
        }

        // Clears any minimum height left on the sliding menu, so the row's height comes only from
        // its content.
        questionHolder.slidingMenuLayout.setMinimumHeight(0)
    }

}
