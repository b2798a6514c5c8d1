/*
 * Displays a user's reviews as a list whose first row is always a header showing the average
 * rating and the comment count. Review rows follow the header, and showLoadingProgress can add at
 * most one loading row at the end. Each UserReviewsModel marks its row kind through isHeaderType
 * and isLoadingType, which getItemViewType maps to view types 0, 2 and 1 for onCreateViewHolder.
 * The header's numbers are kept in adapter fields set through setRatingCount and setCommentCount,
 * not in the list. The loadingShown flag pairs showLoadingProgress with hideLoadingProgress, so
 * repeated calls add or remove nothing extra.
 */
package com.melnevex.garvato.flow.userprofile.adapter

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
import com.melnevex.garvato.helper.NumberFormatHelper

class ReviewProfileTabAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * True while a loading row added by showLoadingProgress is expected in the list; clearData
     * resets it because it rebuilds the list.
     */
    private var loadingShown = false
    private var rating: Float = 0.toFloat()
    /**
     * The setter is renamed on the JVM because the explicit setCommentCount(Int) below would
     * otherwise clash with the generated setter signature; assigning the property directly does
     * not refresh the list, unlike calling that method.
     */
    @set:JvmName("setCommentCountProperty")
    var commentCount: Int = 0

    private val mReviewModelList = ArrayList<UserReviewsModel>()
    private val reviewType: Int = 1
    private val loadingType: Int = 2

    /**
     * Index 0 holds a placeholder header model, so reviews start at position 1 and getItemCount is
     * never below 1.
     */
    init {
        var le = UserReviewsModel()
        le.isHeaderType = true
        mReviewModelList.add(le)
    }

    fun addReviewList(reviewModelList: List<UserReviewsModel>) {
        mReviewModelList.addAll(reviewModelList)
        notifyDataSetChanged()
    }

    /**
     * Rebuilds the list to the single header row, the same state init leaves.
     */
    fun clearData() {
        mReviewModelList.clear()
        loadingShown = false
        var le = UserReviewsModel()
        le.isHeaderType = true
        mReviewModelList.add(le)
        notifyDataSetChanged();
    }

    fun getItem(position: Int): UserReviewsModel {
        return mReviewModelList[position]
    }

    override fun getItemCount(): Int {
        return mReviewModelList.size
    }

    override fun getItemViewType(position: Int): Int {
        // view type 0 is the header row
        if (getItem(position).isHeaderType) {
            return 0
        } else if (getItem(position).isLoadingType) {
            return loadingType
        } else return reviewType

    }

    /**
     * Scans from the end, where showLoadingProgress appends the loading row.
     */
    fun hideLoadingProgress() {
        if (!loadingShown) {
            return
        }
        //safely find existing loading item & remove it
        val it = mReviewModelList.listIterator(mReviewModelList.size)
        var foundIndex = -1
        while (it.hasPrevious()) {
            if (it.previous().isLoadingType == true) {
                // After previous() the cursor sits before the returned element, so nextIndex() is
                // that element's index; with a header, three reviews and a loading row (size 5),
                // the first previous() returns the loading row and nextIndex() is 4.
                foundIndex = it.nextIndex()
                break
            }
        }
        // No loading row was found, so only the flag is reset.
        if (foundIndex == -1) {
            loadingShown = false
            return
        } else {
            mReviewModelList.removeAt(foundIndex)
            notifyItemRemoved(foundIndex)
            loadingShown = false
            return
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        // Loading rows match neither branch and get no binding.
        if (holder is HeaderHolder) {
            holder.mTxtRating.text = NumberFormatHelper.getDecimalFloat(1,rating)
            holder.mRatingBar.rating = rating
            // With commentCount 12 this reads the comment string, then " 12 ", then the list
            // string.
            holder.mTxtCommentCount.text = context.getString(R.string.comment) + " " + commentCount + " " + context.getString(R.string.list)
        } else if (holder is AllUserReviewHolder) {
            val reviewModel = getItem(position)

            holder.mTxtUsername.text = reviewModel.user.nickname
            // The review date is converted by DateTimeHelper.getLocalTime and passed to the
            // relative-time view as epoch milliseconds.
            holder.mTxtTime.setReferenceTime(DateTimeHelper.getLocalTime(reviewModel.reviewDate).toDate().time)
            holder.mTxtComment.text = reviewModel.comment
            holder.mRatingBar.rating = reviewModel.rate
            ImageLoaderHelper.loadWithCircleCrop(
                holder.itemView.context,
                holder.mImgUserProfile,
                reviewModel.user.profileImageUrl,
                R.drawable.no_user_image
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any type other than 0 or reviewType, which here means loadingType, inflates the loading
        // layout.
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_user_review_header, parent, false)
            return HeaderHolder(view)
        } else if (viewType == reviewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_user_review, parent, false)
            return AllUserReviewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            return LoadingHolder(view)
        }
    }

    fun setCommentCount(commentCount: Int) {
        this.commentCount = commentCount
        notifyDataSetChanged()
    }

    fun setRatingCount(ratingCount: Float) {
        this.rating = ratingCount
        notifyDataSetChanged()
    }

    /**
     * Appends the loading row at the current end and signals an insert for that position only.
     */
    fun showLoadingProgress() {
        if (loadingShown) {
            return
        }
        var le = UserReviewsModel()
        le.isLoadingType = true
        mReviewModelList.add(le)
        notifyItemInserted(mReviewModelList.size - 1)
        loadingShown = true
    }

    internal inner class AllUserReviewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mImgUserProfile: ImageView = view.findViewById(R.id.img_user_profile)
        internal var mTxtUsername: TextView = view.findViewById(R.id.txt_username)
        internal var mTxtComment: TextView = view.findViewById(R.id.txt_comment)
        internal var mTxtTime: CustomRelativeTimeTextView = view.findViewById(R.id.txt_time)
        internal var mRatingBar: RatingBar = view.findViewById(R.id.rating_bar)
    }

    internal inner class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mTxtRating: TextView = view.findViewById(R.id.txt_rating)
        internal var mTxtCommentCount: TextView = view.findViewById(R.id.txt_comment_count)
        internal var mRatingBar: RatingBar = view.findViewById(R.id.ratingBar)
    }
}
