/*
 * Shows quiz reviews with a nickname, the comment text, a star rating, a relative review time and
 * a fixed profile image. addCommentList appends a batch and clearList empties the list, and both
 * redraw every row. To replace the shown comments, call clearList and then addCommentList.
 */
package com.melnevex.garvato.flow.quiz.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.CustomRelativeTimeTextView
import com.melnevex.garvato.flow.quiz.model.QuizCommentModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.ImageLoaderHelper

class QuizCommentAdapter(val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Grows only by appending; if the same batch is added twice, its entries appear twice.
     */
    private val commentList = ArrayList<QuizCommentModel>()

    override fun getItemCount(): Int {
        return commentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = this.commentList[position]
        (holder as QuizCommentHolder).apply {
            // A null user gives a null nickname, which the TextView shows as empty text.
            mTxtUsername.text = model.user?.nickname
            mTxtComment.text = model.comment
            // The numeric rate is converted for RatingBar, e.g. a rate of 4 gives 4.0f.
            mRatingbar.rating = model.rate.toFloat()
            // reviewDate is turned into local time, then into epoch milliseconds through
            // toDate().time, which is what setReferenceTime receives.
            mTxtTime.setReferenceTime(DateTimeHelper.getLocalTime(model.reviewDate).toDate().time)
            // Every row gets the same drawable, cropped to a circle; nothing from the user model
            // is used for the picture.
            ImageLoaderHelper.loadWithCircleCrop(holder.itemView.context, mImgUserProfile, R.drawable.ic_chinese_stick_bg)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_quiz_comment, parent, false)
        return QuizCommentHolder(view)
    }

    fun addCommentList(mQuizCommentList: List<QuizCommentModel>) {
        commentList.addAll(mQuizCommentList)
        this@QuizCommentAdapter.notifyDataSetChanged()
    }

    fun clearList() {
        commentList.clear()
        this@QuizCommentAdapter.notifyDataSetChanged()
    }

    inner class QuizCommentHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mImgUserProfile: ImageView = view.findViewById(R.id.img_user_profile)
        internal var mTxtUsername: TextView = view.findViewById(R.id.txt_username)
        internal var mTxtComment: TextView = view.findViewById(R.id.txt_comment)
        internal var mTxtTime: CustomRelativeTimeTextView = view.findViewById(R.id.txt_time)
        internal var mRatingbar: RatingBar = view.findViewById(R.id.rating_bar)
    }
}
