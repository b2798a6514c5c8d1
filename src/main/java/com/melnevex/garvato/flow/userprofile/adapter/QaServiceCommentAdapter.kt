/*
 * Lists ReviewModel entries as comment rows showing the reviewer's nickname, the comment text, a
 * star rating and the review date. addInfo appends to the list and clearInfo empties it, and both
 * redraw every row. The date format is chosen on each bind from the app's stored language setting,
 * so a language switch takes effect on the next bind.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.CustomRelativeTimeTextView
import com.melnevex.garvato.flow.userprofile.model.ReviewModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.services.model.enums.AdLanguage
import java.util.Locale

class QaServiceCommentAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val reviewModelList: MutableList<ReviewModel> = mutableListOf()

    fun addInfo(reviewModelList: List<ReviewModel>) {
        this.reviewModelList.addAll(reviewModelList)
        notifyDataSetChanged()
    }

    fun clearInfo() {
        reviewModelList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return reviewModelList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mContext = holder.itemView.context
        // The cast relies on onCreateViewHolder, which only creates CommentHolder.
        val commentHolder = holder as CommentHolder
        val reviewModel = reviewModelList[position]
        val shortUserModel = reviewModel.userModel
        commentHolder.mTxtUserId.text = shortUserModel.nickname
        commentHolder.mTxtComment.text = reviewModel.comment
        // rate is converted because RatingBar.rating takes a Float.
        commentHolder.mRatingBar.rating = reviewModel.rate.toFloat()
        val checkLanguage = LanguageSetting.getLanguage(mContext)?.language
        // Both sides are reduced to a Locale language code before the comparison. A null stored
        // language never matches and falls to the else branch.
        if (checkLanguage == java.util.Locale(AdLanguage.TH.toString()).language) {
            commentHolder.mTxtTime.text = DateTimeHelper.getDateInFormat(
                reviewModel.reviewDate,
                "dd MMM yyyy - HH:mm น."
            )
        } else {
            // This branch passes Locale.US to DateTimeHelper, while the Thai branch passes no
            // locale.
            commentHolder.mTxtTime.text = DateTimeHelper.getDateInFormat(
                reviewModel.reviewDate,
                "dd MMM yyyy - HH:mm aa",
                Locale.US
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_service_comment, parent, false)
        return CommentHolder(view)
    }

    inner class CommentHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mTxtTime: CustomRelativeTimeTextView = view.findViewById(R.id.txt_time)
        internal var mTxtUserId: TextView = view.findViewById(R.id.txt_user_id)
        internal var mTxtComment: TextView = view.findViewById(R.id.txt_comment)
        /**
         * mRatingBar is assigned in init instead of at its declaration, so each holder still looks
         * it up only once.
         */
        internal var mRatingBar: RatingBar
        init {
            mRatingBar = view.findViewById(R.id.rating_bar)
        }
    }
}
