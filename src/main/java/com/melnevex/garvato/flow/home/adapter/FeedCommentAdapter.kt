/*
 * Feeds a RecyclerView with post comments held in one private list, turning each Comment into a
 * row with avatar, name, text, relative age, badge and a nested reply list. Callers fill the list
 * in bulk through addCommentList, push single new comments through addComment and drop rows
 * through deleteComment or clearCommentList, and each call sends the matching notify so the list
 * and the view stay in step. Bound rows send taps and long presses back through
 * FeedCommentListener, together with the holder's adapter position at the moment the tap fires. A
 * separate loading row type exists, driven by the showLoading flag.
 */
package com.melnevex.garvato.flow.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.CustomRelativeTimeTextView
import com.melnevex.garvato.custom.view.VerifiedBadgeView
import com.melnevex.garvato.flow.home.model.Comment
import com.melnevex.garvato.flow.home.model.FeedCommentModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import org.joda.time.DateTime

class FeedCommentAdapter(private val mContext: Context, val mFeedCommentListener: FeedCommentListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val commentList: ArrayList<Comment> = ArrayList()
    var commentCount: Int = 0
    /**
     * Counts comments added one at a time through addComment; clearCommentList and addCommentList
     * leave it unchanged.
     */
    var newCommentCount: Int = 0
    /**
     * Read by onBindViewHolder when it binds a LoadingViewHolder, and passed to its bind method.
     */
    private var showLoading = true

    fun setShowLoading(showLoading: Boolean) {
        this.showLoading = showLoading
        // commentList.size is the first position after the last comment, the slot that
        // getItemViewType maps to the loading type.
        notifyItemChanged(commentList.size)
    }

    /**
     * Inserts at the head, so with two comments [a, b], adding c gives [c, a, b] and only position
     * 0 is animated in.
     */
    fun addComment(commentModel: Comment) {
        commentList.add(0, commentModel)
        newCommentCount++
        notifyItemInserted(0)
    }

    fun addCommentList(commentList: List<Comment>) {
        // Appends the batch in reverse order after the existing comments. For example, [x] plus
        // [a, b, c] becomes [x, c, b, a]. The full refresh is needed because positions are not
        // tracked.
        this.commentList.addAll(commentList.reversed())
        notifyDataSetChanged()
    }

    fun clearCommentList() {
        commentList.clear()
        notifyDataSetChanged()
    }

    /**
     * removeAt throws IndexOutOfBoundsException when position is outside 0 until size, so callers
     * must pass a current adapter position.
     */
    fun deleteComment(position: Int) {
        commentList.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int {
        return commentList.size
    }

    /**
     * A position inside the comment list gets type 0 (comment row), and any other position gets
     * type 1 (loading row). onCreateViewHolder relies on the same two values.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position < commentList.size -> {
                0
            }
            else -> 1
        }
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LoadingViewHolder -> {
                holder.bind(showLoading)
            }
            is FeedCommentViewHolder -> {
                val comment = commentList[position]
                ImageLoaderHelper.loadWithCircleCrop(mContext,holder.mImgUserProfile, comment.user?.profileImageUrl, R.drawable.no_user_image)
                holder.mTxtUsername.text = comment.user?.nickname
                // A missing comment body shows as an empty string, so the text from a recycled row
                // does not linger.
                holder.mTxtComment.text = comment.content?.text ?: ""
                val dateComment = DateTime(comment.createDate)
                holder.mTxtCreateDate.text = DateTimeHelper.calculateTimeAgo(mContext,dateComment.toDate())
                holder.mVerifiedBadgeView.setView(comment.user?.verification)
                // The reply count label is hidden on every bind, so it can't be tapped until other
                // code shows it.
                holder.mTxtReplyCount.visibility = View.GONE
                holder.mImgUserProfile.setOnClickListener {
                    comment.user?.userId?.let { userId ->
                        mFeedCommentListener.onUserClick(userId.toInt())
                    }
                }
                holder.mTxtReply.setOnClickListener {
                    mFeedCommentListener.onReplyClick(comment, holder.adapterPosition)
                }
                holder.mTxtReplyCount.setOnClickListener {
                    mFeedCommentListener.onReplyClick(comment, holder.adapterPosition)
                }
                // A new reply adapter is built on each bind. Its click forwards the parent
                // comment, not the tapped reply model, so the listener always gets the top-level
                // comment.
                val adapter = FeedReplySmallAdapter(mContext, object : FeedReplySmallAdapter.FeedReplyListener {
                    override fun onReplyClick(commentModel: FeedCommentModel) {
                        mFeedCommentListener.onReplyClick(comment, holder.adapterPosition)
                    }
                })
                holder.mReplyRecyclerView.adapter = adapter
                // The third argument, reverseLayout = true, stacks reply items from the bottom of
                // the nested list upward.
                holder.mReplyRecyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, true)
                holder.mGroupComment.setOnLongClickListener {
                    // The long click reads holder.adapterPosition when it fires, so it follows
                    // later inserts and removals. The reply clicks read it the same way.
                    mFeedCommentListener.onCommentLongClick(comment, holder.adapterPosition)
                    return@setOnLongClickListener true
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            0 -> {

                LayoutInflater.from(mContext).inflate(R.layout.item_feed_post_comment, parent, false).let {
                    FeedCommentViewHolder(it)
                }
            }
            else -> {
                LayoutInflater.from(mContext).inflate(R.layout.item_feed_loading, parent, false).let {
                    LoadingViewHolder(it)
                }
            }
        }
    }

    /**
     * Rebinds every row, which also replaces each row's nested reply adapter through
     * onBindViewHolder.
     */
    fun updateReplys(position: Int, replyModel: ArrayList<FeedCommentModel>, replyCount: Int) {
        notifyDataSetChanged()
    }

    fun updateReply(position: Int, replyModel: ArrayList<Comment>, replyCount: Int) {
        notifyDataSetChanged()
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter instance.
     */
    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val feedProgressBar: ProgressBar = itemView.findViewById(R.id.feed_progress_bar)
        internal var mTxtReload: ImageView = itemView.findViewById(R.id.img_reload)
        private val btnReloadFeed: LinearLayout = itemView.findViewById(R.id.btn_reload_feed)

        /**
         * The reload button stays hidden in both branches, and only the progress bar's visibility
         * follows the flag.
         */
        fun bind(showLoading: Boolean) {
            if (showLoading) {
                feedProgressBar.visibility = View.VISIBLE
                btnReloadFeed.visibility = View.GONE
            } else {
                feedProgressBar.visibility = View.GONE
                btnReloadFeed.visibility = View.GONE
            }
        }
    }

    /**
     * Views are looked up once per holder, so the inflated layout must contain every id. A missing
     * one gives a null that fails at construction against these non-null properties.
     */
    class FeedCommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mGroupComment: LinearLayout = itemView.findViewById(R.id.group_comment)
        internal var mImgUserProfile: ImageView = itemView.findViewById(R.id.img_user_profile)
        internal var mTxtUsername: TextView = itemView.findViewById(R.id.txt_user_name)
        internal var mTxtComment: TextView = itemView.findViewById(R.id.txt_comment)
        internal var mTxtReply: TextView = itemView.findViewById(R.id.txt_reply)
        internal var mTxtReplyCount: TextView = itemView.findViewById(R.id.txt_reply_count)
        internal var mTxtCreateDate: CustomRelativeTimeTextView = itemView.findViewById(R.id.txt_create_date)
        internal var mReplyRecyclerView: RecyclerView = itemView.findViewById(R.id.reply_recyclerview)
        internal var mVerifiedBadgeView : VerifiedBadgeView = itemView.findViewById(R.id.verified_badge_view)
    }

    /**
     * The position arguments are the adapter positions read when the tap or long press happens, so
     * they may differ from the position at bind time.
     */
    interface FeedCommentListener {
        fun onReplyClick(commentModel: Comment, position: Int)
        fun onCommentLongClick(commentModel: Comment, position: Int)
        fun onUserClick(userId : Int)
    }
}
