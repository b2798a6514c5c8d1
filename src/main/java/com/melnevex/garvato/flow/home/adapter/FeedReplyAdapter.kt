/*
 * Binds comment models into rows of item_feed_post_comment, each showing the author's avatar,
 * nickname, text, relative creation time and a nested list of that comment's replies drawn by
 * FeedReplySmallAdapter. Replies enter either one at a time at the top through addReply or in bulk
 * at the end through addReplyList, and each path keeps its own counter. Taps on the reply label,
 * on the earlier-replies label or on any nested reply all reach the one FeedReplyListener with the
 * parent comment and the row's position at click time. setShowReply only changes rows bound after
 * the call, because it does not notify the adapter.
 */
package com.melnevex.garvato.flow.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.CustomRelativeTimeTextView
import com.melnevex.garvato.flow.home.model.FeedCommentModel
import com.melnevex.garvato.helper.DateTimeHelper

class FeedReplyAdapter(mContext: Context, mFeedCommentListener: FeedReplyListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context: Context = mContext
    val mFeedCommentListener: FeedReplyListener = mFeedCommentListener
    /**
     * Backing list for every row; both add methods and getTreeLastReplyModel read or change this
     * same instance.
     */
    private val commentList = arrayListOf<FeedCommentModel>()

    /**
     * Counts only models added through addReplyList; nothing in this class lowers it.
     */
    var replyCount = 0
    /**
     * Counts only models added through addReply, kept apart from replyCount.
     */
    var newReplyCount = 0
    private var showReply = true

    fun addReply(commentModel: FeedCommentModel) {
        // Index 0 puts the newest reply first and shifts every existing row down by one, so
        // positions captured at bind time go stale.
        commentList.add(0, commentModel)
        newReplyCount++
        notifyItemInserted(0)
    }

    fun addReplyList(commentList: List<FeedCommentModel>) {
        this.commentList.addAll(commentList)
        replyCount += commentList.size
        // Rebinds every row, not just the appended range.
        notifyDataSetChanged()
    }

    fun setShowReply(showReply: Boolean) {
        this.showReply = showReply
    }

    override fun getItemCount(): Int {
        return commentList.size
    }

    // Up to the first three replies of the list.
    fun getTreeLastReplyModel(): ArrayList<FeedCommentModel> {
        val model = commentList
        val latestReplies: ArrayList<FeedCommentModel> = arrayListOf()

        if (model.size > 0) {
            model.get(0).let {
                latestReplies.add(it)
            }
        }
        if (model.size > 1) {
            model.get(1).let {
                latestReplies.add(it)
            }
        }
        if (model.size > 2) {
            model.get(2).let {
                latestReplies.add(it)
            }
        }

        // A new list holding the same model objects: with 2 replies it holds both, with none it is
        // empty.
        return latestReplies
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = commentList.get(position)
        val commentHolder = holder as FeedCommentViewHolder
        Glide.with(context).load(model.user?.profileImageUrl).apply(RequestOptions().circleCrop()).into(commentHolder.mImgUserProfile)
        commentHolder.mTxtUsername.text = model.user?.nickname
        commentHolder.mTxtComment.text = model.comment
        // The creation date is converted to local time by DateTimeHelper, and that time value
        // becomes the reference for the relative-time label.
        commentHolder.mTxtCreateDate.setReferenceTime(DateTimeHelper.getLocalTime(model.createDate).toDate().time)

        // Shows how many replies are not in the nested list, e.g. replyCount 5 with 2 embedded
        // replies gives 3; a null replies list counts as 0.
        commentHolder.mTxtReplyCount.text = "ดู ${model.replyCount - (model.replies?.size ?: 0)} คำตอบกลับ ก่อนหน้านี้"
        // The label appears only when the comment's own replyCount is above 3, whatever the
        // embedded list holds.
        if (model.replyCount > 3)
            commentHolder.mTxtReplyCount.visibility = View.VISIBLE
        else
            commentHolder.mTxtReplyCount.visibility = View.GONE

        if (showReply) {
            commentHolder.mTxtReply.visibility = View.VISIBLE
        } else {
            commentHolder.mTxtReply.visibility = View.GONE
        }

        commentHolder.mTxtReply.setOnClickListener {
            // adapterPosition is read when the tap happens, so a row shifted by addReply still
            // reports its current index.
            mFeedCommentListener.onReplyClick(model, commentHolder.adapterPosition)
        }

        commentHolder.mTxtReplyCount.setOnClickListener {
            mFeedCommentListener.onReplyClick(model, commentHolder.adapterPosition)
        }

        // A new nested adapter is built on each bind, so a recycled row never keeps the previous
        // comment's replies; nested taps report the parent comment, not the tapped reply.
        val feedReplySmallAdapter = FeedReplySmallAdapter(context, object : FeedReplySmallAdapter.FeedReplyListener {
            override fun onReplyClick(commentModel: FeedCommentModel) {
                mFeedCommentListener.onReplyClick(model, commentHolder.adapterPosition)
            }

        })

        model.replies?.let {
            feedReplySmallAdapter.addCommentList(it)
        }

        commentHolder.mReplyRecyclerView.adapter = feedReplySmallAdapter

        commentHolder.mReplyRecyclerView.apply {
            // reverseLayout is true, so the first embedded reply sits at the bottom of the nested
            // list.
            layoutManager = LinearLayoutManager(this@FeedReplyAdapter.context, RecyclerView.VERTICAL, true)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_feed_post_comment, parent, false)
        return FeedCommentViewHolder(view)
    }

    interface FeedReplyListener {
        fun onReplyClick(commentModel: FeedCommentModel, position: Int)
    }

    class FeedCommentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mImgUserProfile: ImageView = view.findViewById(R.id.img_user_profile)
        internal var mTxtUsername: TextView = view.findViewById(R.id.txt_user_name)
        internal var mTxtComment: TextView = view.findViewById(R.id.txt_comment)
        internal var mTxtReply: TextView = view.findViewById(R.id.txt_reply)
        internal var mTxtReplyCount: TextView = view.findViewById(R.id.txt_reply_count)
        internal var mTxtCreateDate: CustomRelativeTimeTextView = view.findViewById(R.id.txt_create_date)
        internal var mReplyRecyclerView: RecyclerView = view.findViewById(R.id.reply_recyclerview)
    }

}
