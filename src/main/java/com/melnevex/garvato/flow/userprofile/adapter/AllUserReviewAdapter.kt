/*
 * Shows a user's reviews in a RecyclerView, one row per review, each inflated from
 * item_user_review. Binding fills the row with the reviewer's nickname, a relative time based on
 * the review date, the comment, the star rating and a circle-cropped profile image. The list only
 * grows through addProfileReviewsList and only empties through clearList, and both redraw every
 * row.
 */
package com.melnevex.garvato.flow.userprofile.adapter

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
import com.melnevex.garvato.flow.userprofile.model.UserReviewsModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.ImageLoaderHelper

class AllUserReviewAdapter(private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val profileReviewsList = ArrayList<UserReviewsModel>()

    override fun getItemCount(): Int = profileReviewsList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates AllUserReviewHolder,
        // whatever the view type.
        val profileReviews = holder as AllUserReviewHolder
        val getPosition = getItem(position)

        profileReviews.mTxtUsername.text = getPosition.user.nickname
        // The review date is converted to local time and then to epoch milliseconds, which the
        // custom view uses as its reference time.
        profileReviews.mTxtTime.setReferenceTime(DateTimeHelper.getLocalTime(getPosition.reviewDate).toDate().time)
        profileReviews.mTxtComment.text = getPosition.comment
        profileReviews.mRatingBar.rating = getPosition.rate
        // no_user_image is passed as the drawable resource for rows whose user has no usable
        // profile image URL.
        ImageLoaderHelper.loadWithCircleCrop(holder.itemView.context, profileReviews.mImgUserProfile, getPosition.user.profileImageUrl, R.drawable.no_user_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_user_review, parent, false)
        return AllUserReviewHolder(view)
    }

    /**
     * Appends without replacing or removing duplicates, so passing the same page twice shows those
     * reviews twice.
     */
    fun addProfileReviewsList(userReviewsModel: List<UserReviewsModel>) {
        profileReviewsList.addAll(userReviewsModel)
        notifyDataSetChanged()
    }

    fun clearList() {
        profileReviewsList.clear()
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException when the position is outside the current list.
     */
    fun getItem(position: Int): UserReviewsModel = profileReviewsList[position]

    inner class AllUserReviewHolder(view: View) : RecyclerView.ViewHolder(view) {

        internal var mImgUserProfile: ImageView = view.findViewById(R.id.img_user_profile)
        internal var mTxtUsername: TextView = view.findViewById(R.id.txt_username)
        internal var mTxtComment: TextView = view.findViewById(R.id.txt_comment)
        internal var mTxtTime: CustomRelativeTimeTextView = view.findViewById(R.id.txt_time)
        internal var mRatingBar: RatingBar = view.findViewById(R.id.rating_bar)

    }

}
