/*
 * Feeds a RecyclerView with question entries that are waiting on an action, one QuestionHolder row
 * per QuestionStatusModel in the items list. Callers fill the list with addInfo, and can then mark
 * one entry expired, remove it, or clear everything. Each of these changes is followed by the
 * matching notify call so the list redraws. onBindViewHolder first resets the row's styling. It
 * then chooses the status text, icons and colours from the entry's status code, its revenue kind
 * and whether the signed-in user from GarvaToApplication.activeUser is the asker. Last, it applies
 * the owner, unread and priority markers.
 */
package com.melnevex.garvato.flow.horobox.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horobox.model.QuestionHolder
import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.flow.horobox.model.qa.QuestionUserInfoModel
import com.melnevex.garvato.helper.ConvertHelper
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.enums.QaStatus
import com.melnevex.garvato.services.model.enums.RevenueQaType
import com.melnevex.garvato.services.model.enums.RevenueType
import kotlin.jvm.JvmField

/**
 * Open, with context protected, so that subclasses can inflate and style rows with the same
 * context.
 */
open class HoroboxQaWaitingAdapter(
    @JvmField protected var context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Backing list for every position-based method. Callers outside the adapter that change it
     * directly must send their own notify call.
     */
    @JvmField
    val items: ArrayList<QuestionStatusModel> = ArrayList()

    /**
     * Appends the new entries after the existing ones and redraws the whole list, since the
     * inserted range is not reported.
     */
    fun addInfo(questionModels: List<QuestionStatusModel>?) {
        this.items.addAll(questionModels!!)
        notifyDataSetChanged()
    }

    /**
     * Finds the position by counting the entries checked before the id matches. It then rewrites
     * that entry's status so its row rebinds through the expired branch of onBindViewHolder.
     */
    fun changeServiceExpireStatus(questionId: Int) {
        var itemIndex = 0
        for (model in items) {
            if (model.id == questionId) {
                break
            }
            itemIndex++
        }
        items[itemIndex].status = QaStatus.EXPIRED.code
        notifyItemChanged(itemIndex)
    }

    fun clearInfo() {
        items.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): QuestionStatusModel {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Compares the signed-in user's id, or 0 when no user is signed in, with the question target's
     * id. A true result means the current user is the one the question was addressed to.
     */
    fun isOwner(position: Int): Boolean {
        val userId = GarvaToApplication.activeUser.user?.userId ?: 0
        val questionTargetModel = items[position].questionTargetModel
        return userId == questionTargetModel!!.userId
    }

    /**
     * Rows are recycled, so everything later branches change is reset first. Otherwise a row
     * reused from a paid or expired entry would keep its white text, coloured background or clock
     * icon.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val qaHolder = holder as QuestionHolder
        val item = getItem(position)
        val questionUserInfoModel: QuestionUserInfoModel? = item.questionUserInfoModel
        val questionTargetModel: QuestionUserInfoModel? = item.questionTargetModel
        val user = GarvaToApplication.activeUser.user
        // True when the signed-in user asked this question. In that case the row shows the
        // target's name, photo and badge; otherwise it shows the asker's.
        val isMyAnswer =
            questionUserInfoModel?.userId == user?.userId
        val status = item.status
        val type = item.type
        qaHolder.mTxtStatus.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.darker_gray_color
            )
        )
        qaHolder.mImgStatus.setImageResource(R.drawable.ic_darker_gray_waiting_question)
        qaHolder.mGroupStatus.setBackgroundResource(android.R.color.transparent)

        // Default offset of 10dp, converted to pixels. For example, a density of 2.0 gives 20px.
        // The FREE, COIN and POINT branches set it back to 0 when the group gets a filled
        // background.
        qaHolder.mGroupStatus.translationX = 10 * (context.resources.displayMetrics.density)
        qaHolder.mImgQuestionType.setImageResource(ConvertHelper.getResAnswerType(item.contentType))
        qaHolder.mTxtQuestionType.text = ConvertHelper.toStringAnswerType(item.contentType)
        qaHolder.mTxtQuestion.text = item.title
        qaHolder.mTxtName.text =
            if (isMyAnswer) questionTargetModel!!.nickname else questionUserInfoModel!!.nickname
        val profileImageUrl =
            if (isMyAnswer) questionTargetModel!!.profileImageUrl else questionUserInfoModel!!.profileImageUrl
        // The text is set here, but the field is GONE by default and only becomes VISIBLE in the
        // active branch below.
        val timeRemaining =
            DateTimeHelper.calculateTimeLeft(context, item.expiredDate!!)
        qaHolder.mTxtTimeLeft.text = timeRemaining
        ImageLoaderHelper.loadWithCircleCrop(
            holder.itemView.context,
            qaHolder.mImgYouProfile,
            profileImageUrl,
            R.drawable.no_user_image
        )
        qaHolder.mVerifiedBadgeView.setView(if (isMyAnswer) questionTargetModel!!.verification else questionUserInfoModel!!.verification)
        qaHolder.mGroupStatus.visibility = View.VISIBLE
        qaHolder.mImgStatus.visibility = View.VISIBLE
        qaHolder.mTxtTimeLeft.visibility = View.GONE
        qaHolder.mTxtTimeAgo.visibility = View.GONE
        qaHolder.mImgCoin.visibility = View.GONE
        // For pending, slip-required and declined entries the time-left field is INVISIBLE, not
        // GONE, so it still takes its space in the layout.
        if (status == QaStatus.PENDING.code) {
            qaHolder.mTxtStatus.text =
                context.resources.getString(R.string.pending_answer)
            qaHolder.mTxtTimeLeft.visibility = View.INVISIBLE
        } else if (status == QaStatus.REQUIRED_SLIP.code) {
            qaHolder.mTxtStatus.text =
                context.resources.getString(R.string.require_slip)
            qaHolder.mTxtTimeLeft.visibility = View.INVISIBLE
        } else if (status == QaStatus.DECLINED.code) {
            qaHolder.mTxtStatus.text =
                context.resources.getString(R.string.evidence_declined)
            qaHolder.mTxtTimeLeft.visibility = View.INVISIBLE
        } else if (status == QaStatus.EXPIRED.code) {
            // Expired rows show the time elapsed since the entry's modifiedDate, converted to
            // local time, instead of a countdown.
            qaHolder.mTxtTimeAgo.setReferenceTime(
                DateTimeHelper.getLocalTime(item.modifiedDate).toDate().time
            )
            qaHolder.mImgStatus.setImageResource(R.drawable.ic_clock_expired_darker_gray)
            qaHolder.mTxtStatus.text = context.resources.getString(R.string.question_expire)
            qaHolder.mTxtTimeAgo.visibility = View.VISIBLE
            qaHolder.mTxtTimeLeft.visibility = View.GONE
        } else {
            // For price requests the waiting side is reversed
            val isMyQuestion =
                if (type == RevenueType.REQUEST_PRICE.value) !isMyAnswer else isMyAnswer
            qaHolder.mTxtTimeLeft.visibility = View.VISIBLE
            if (isMyQuestion) {
                qaHolder.mTxtStatus.text =
                    context.resources.getString(R.string.waiting_service)
            } else {
                // The label combines the answer_for_get text with the entry's price. It is
                // replaced below when the revenue type is FREE.
                qaHolder.mTxtStatus.text = String.format(
                    "%s",
                    context.resources.getString(R.string.answer_for_get) + " " + item.price
                )
                qaHolder.mTxtStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        android.R.color.white
                    )
                )
                qaHolder.mImgCoin.visibility = View.VISIBLE
                // The revenue kind picks the background and the currency icon. A FREE entry shows
                // the send-answer label with no icon. COIN and POINT entries load their own icons,
                // and the POINT background is blue. Any other code keeps the transparent
                // background and the 10dp offset.
                if (item.revenueType == RevenueQaType.FREE.code) {
                    qaHolder.mTxtStatus.text = String.format(
                        "%s",
                        context.resources.getString(R.string.send_answer)
                    )
                    qaHolder.mGroupStatus.setBackgroundResource(R.drawable.bg_maincolor_rounded_corners_5dp)
                    qaHolder.mGroupStatus.translationX = 0f
                    qaHolder.mImgCoin.visibility = View.GONE
                } else if (item.revenueType == RevenueQaType.COIN.code) {
                    qaHolder.mGroupStatus.setBackgroundResource(R.drawable.bg_maincolor_rounded_corners_5dp)
                    qaHolder.mGroupStatus.translationX = 0f
                    ImageLoaderHelper.load(
                        context,
                        qaHolder.mImgCoin,
                        R.drawable.ic_coin
                    )
                    qaHolder.mImgCoin.visibility = View.VISIBLE
                } else if (item.revenueType == RevenueQaType.POINT.code) {
                    qaHolder.mGroupStatus.setBackgroundResource(R.drawable.bg_blue_rounded_corners_5dp)
                    qaHolder.mGroupStatus.translationX = 0f
                    ImageLoaderHelper.load(
                        context,
                        qaHolder.mImgCoin,
                        R.drawable.ic_tambon
                    )
                    qaHolder.mImgCoin.visibility = View.VISIBLE
                }
                // In this branch the coin icon and the label take the place of the status image.
                qaHolder.mImgStatus.visibility = View.GONE
            }
        }
        // The target sees the type icon, and its unread variant while the entry is unread. Other
        // users see only the plain unread marker.
        if (isOwner(position)) {
            qaHolder.mImgHoroType.visibility = View.VISIBLE
            qaHolder.mImgRead.visibility = View.GONE
            if (item.isRead) {
                qaHolder.mImgHoroTypeRead.visibility = View.GONE
            } else {
                qaHolder.mImgHoroTypeRead.visibility = View.VISIBLE
            }
        } else {
            qaHolder.mImgHoroType.visibility = View.GONE
            qaHolder.mImgHoroTypeRead.visibility = View.GONE
            if (item.isRead) {
                qaHolder.mImgRead.visibility = View.GONE
            } else {
                qaHolder.mImgRead.visibility = View.VISIBLE
            }
        }
        // Unread entries are shown in bold with orange time fields. Read entries go back to normal
        // weight and gray text.
        if (item.isRead) {
            qaHolder.mTxtName.setTypeface(null, Typeface.NORMAL)
            qaHolder.mTxtQuestion.setTypeface(null, Typeface.NORMAL)
            qaHolder.mTxtTimeLeft.setTypeface(null, Typeface.NORMAL)
            qaHolder.mTxtTimeAgo.setTypeface(null, Typeface.NORMAL)
            qaHolder.mTxtQuestion.setTextColor(context.resources.getColor(android.R.color.darker_gray))
            qaHolder.mTxtTimeLeft.setTextColor(context.resources.getColor(android.R.color.darker_gray))
            qaHolder.mTxtTimeAgo.setTextColor(context.resources.getColor(android.R.color.darker_gray))
        } else {
            qaHolder.mTxtName.setTypeface(null, Typeface.BOLD)
            qaHolder.mTxtQuestion.setTypeface(null, Typeface.BOLD)
            qaHolder.mTxtTimeLeft.setTypeface(null, Typeface.BOLD)
            qaHolder.mTxtTimeAgo.setTypeface(null, Typeface.BOLD)
            qaHolder.mTxtQuestion.setTextColor(context.resources.getColor(R.color.text_color))
            qaHolder.mTxtTimeLeft.setTextColor(context.resources.getColor(R.color.orange_color))
            qaHolder.mTxtTimeAgo.setTextColor(context.resources.getColor(R.color.orange_color))
        }
        if (item.isPriority) {
            qaHolder.priorityInfoLayout.visibility = View.VISIBLE
        } else {
            qaHolder.priorityInfoLayout.visibility = View.GONE
        }
        // Cleared on every bind so the sliding row's height follows its content.
        qaHolder.slidingMenuLayout.minimumHeight = 0
    }

    /**
     * There is a single view type, so every row uses the same layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_horobox_question, parent, false)
        return QuestionHolder(itemView)
    }

    /**
     * Finds the entry by id. Nothing happens when no entry matches.
     */
    fun removeInfo(questionId: Int) {
        var deleteQuestion: QuestionStatusModel? = null
        for (questionStatusModel in items) {
            if (questionStatusModel.id == questionId) {
                deleteQuestion = questionStatusModel
                break
            }
        }
        if (deleteQuestion != null) {
            // The position is read before removal, because notifyItemRemoved needs the index the
            // row had while it was still shown.
            val deletePosition = items.indexOf(deleteQuestion)
            items.remove(deleteQuestion)
            notifyItemRemoved(deletePosition)
        }
    }
}
