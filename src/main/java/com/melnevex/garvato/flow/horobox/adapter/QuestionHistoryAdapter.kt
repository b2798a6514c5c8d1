/*
 * Shows a list of question-and-answer records in a RecyclerView, each row describing the other
 * party as seen by the signed-in user. Callers fill the list through addInfo, removeInfo and
 * clearInfo, and each of these redraws the whole list. onCreateViewHolder inflates one binding per
 * row, and onBindViewHolder passes the matching QuestionModel to HistoryHolder.bindView, which
 * fills in the name, avatar, badge, question type, price, time and status. The point-disable flag
 * is read from shared preferences once, when the adapter is built, and is reused for every row.
 * Row taps are passed to the optional CallBack.
 */
package com.melnevex.garvato.flow.horobox.adapter

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.HeaderUserAskViewBinding
import com.melnevex.garvato.flow.horobox.model.qa.GarvatoServicePriceDisplayModel
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.helper.ConvertHelper
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.enums.QaStatus
import com.melnevex.garvato.utils.SharedPrefUtils

class QuestionHistoryAdapter constructor(val listener: CallBack?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val questionModelList: ArrayList<QuestionModel> = ArrayList()
    /**
     * Set only in init, so a change to the stored setting shows up only in a newly built adapter.
     */
    private val disablePoint:Boolean
    init {
        disablePoint = SharedPrefUtils.getConfigDisablePoint(GarvaToApplication.instance.applicationContext)
    }
    /**
     * Removes the first entry equal to the given model. If nothing matches, the list stays the
     * same but is still redrawn.
     */
    fun removeInfo(questionModels: QuestionModel) {
        questionModelList.remove(questionModels)
        notifyDataSetChanged()
    }

    interface CallBack {
        fun onItemClick(questionModel: QuestionModel)
    }

    /**
     * Appends to the end, so pages loaded one after another stack up in order. Duplicates are
     * kept.
     */
    fun addInfo(questionModels: List<QuestionModel>) {
        questionModelList.addAll(questionModels)
        notifyDataSetChanged()
    }

    fun clearInfo() {
        questionModelList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return questionModelList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // onCreateViewHolder creates only HistoryHolder, so this check matches every row.
        if (holder is HistoryHolder) {
            val questionModels = this.questionModelList[position]
            holder.bindView(questionModels)
            // The click listener is set again on every bind, so a recycled row reports the model
            // it now shows. With a null listener, taps do nothing.
            holder.itemView.setOnClickListener { listener?.onItemClick(questionModels) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HeaderUserAskViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryHolder(binding)
    }

    /**
     * It is an inner class so that bindView can read the adapter's disablePoint.
     */
    inner class HistoryHolder(val binding: HeaderUserAskViewBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bindView(questionModel: QuestionModel) {
            val questionUserInfoModel = questionModel.questionUserInfoModel
            val questionTargetModel = questionModel.questionTargetModel
            val questionServiceModel = questionModel.questionServiceModel

            // Compares the asker's id with the active user's id. If the asker info and the active
            // user are both missing, both sides are null, this is true, and the row shows the
            // target.
            val isHistoryMine = questionUserInfoModel?.userId == GarvaToApplication.getActiveUser().getUser()?.userId
            val userName = questionUserInfoModel?.nickname
            val targetName = questionTargetModel?.nickname

            binding.txtKeywordName.text = questionServiceModel?.title
            // Example: if the active user asked the question, the row shows the target's nickname.
            // Otherwise it shows the asker's nickname.
            binding.txtAskingName.text = if (isHistoryMine) targetName else userName

            //! Set profile image of the other user
            val imgUrlLeftSide = if (isHistoryMine) questionTargetModel?.profileImageUrl else questionUserInfoModel?.profileImageUrl
            ImageLoaderHelper.loadWithCircleCrop(itemView.context, binding.imgYourProfile, imgUrlLeftSide, R.drawable.no_user_image)

            //! Set Verified Badge
            if (isHistoryMine) {
                binding.verifiedBadgeView.setView(questionTargetModel?.verification)
            } else
                binding.verifiedBadgeView.setView(questionUserInfoModel?.verification)

            //! Set Question Type
            @DrawableRes val answerTypeResId = ConvertHelper.getResAnswerType(questionModel.type)
            binding.imgQuestionType.setImageResource(answerTypeResId)
            // Tints the type icon gray whatever colours the drawable has.
            binding.imgQuestionType.setColorFilter(ContextCompat.getColor(itemView.context, android.R.color.darker_gray), PorterDuff.Mode.SRC_IN)
            binding.txtQuestionType.text = ConvertHelper.toStringAnswerType(questionModel.type)

            //! Set Revenue Price of Each Service
            val revenue:Int? = questionModel.revenue
            val revenueType:Int? = questionModel.revenueType
            val flashSalePrice = questionServiceModel?.flashSale?.flashSalePrice
            val coinPrice = questionServiceModel?.price
            val pointPrice = questionServiceModel?.pointPrice
            // Revenue values come from the question itself, and the coin, point and flash-sale
            // prices come from its service. The price view chooses among them, with points
            // switched off according to disablePoint.
            val priceModel = GarvatoServicePriceDisplayModel(coinPrice, pointPrice, flashSalePrice, revenue, revenueType)
            binding.garvatoPriceView
                .setConfigDisablePoint(disablePoint)
                .setPriceByType(priceModel)

            //! Visibility Time Normal and Time by ReferenceTime
            binding.txtTimeNormal.visibility = View.GONE
            // Hides the static time label and shows the relative-time view instead. That view
            // counts from modifiedDate, converted to local time, in epoch milliseconds.
            binding.txtTime.visibility = View.VISIBLE
            binding.txtTime.setReferenceTime(DateTimeHelper.getLocalTime(questionModel.modifiedDate).toDate().time)
            binding.txtTimeNormal.setTextColor(ContextCompat.getColor(itemView.context, android.R.color.darker_gray))
            binding.txtTime.setTextColor(ContextCompat.getColor(itemView.context, android.R.color.darker_gray))

            //! Change AnswerStatusResId
            binding.imgStatus.visibility = View.VISIBLE
            // ANSWERED and ACCEPTED show a green check, EXPIRED shows a gray clock, and any other
            // code shows a red cross. The icon is made visible first because rows are recycled.
            when (questionModel.status) {
                QaStatus.ANSWERED.code, QaStatus.ACCEPTED.code -> {
                    binding.imgStatus.setImageResource(R.drawable.ic_status_green_correct)
                }
                QaStatus.EXPIRED.code -> {
                    binding.imgStatus.setImageResource(R.drawable.ic_clock_expired_darker_gray)
                }
                else -> {
                    binding.imgStatus.setImageResource(R.drawable.ic_close_red_24dp)
                }
            }


        }

    }
}
