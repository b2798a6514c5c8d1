/*
 * Shows reply models as compact rows of item_feed_post_reply_small with the author's avatar,
 * nickname and text only. Items are appended, singly through addComment or in bulk through
 * addCommentList, and this class has no way to remove them. A tap anywhere on a row hands that
 * row's model to the FeedReplyListener passed in at construction. FeedReplyAdapter uses this class
 * as the nested reply list inside each comment row.
 */
package com.melnevex.garvato.flow.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.home.model.FeedCommentModel

class FeedReplySmallAdapter(mContext: Context, mFeedCommentListener: FeedReplyListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context: Context = mContext
    val mFeedCommentListener: FeedReplyListener = mFeedCommentListener
    private val commentList = arrayListOf<FeedCommentModel>()

    fun addComment(commentModel: FeedCommentModel) {
        commentList.add(commentModel)
        // After the add, the new item is last, so its position is size minus one, e.g. 3 for a
        // fourth item.
        notifyItemInserted(commentList.size - 1)
    }

    fun addCommentList(commentList: List<FeedCommentModel>) {
        this.commentList.addAll(commentList)
        // Rebinds every row, not just the appended ones.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return commentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = commentList.get(position)
        val commentHolder = holder as FeedCommentViewHolder
        Glide.with(context).load(model.user?.profileImageUrl).apply(RequestOptions().circleCrop()).into(commentHolder.mImgUserProfile)
        commentHolder.mTxtUsername.text = model.user?.nickname
        commentHolder.mTxtComment.text = model.comment

        // The listener is set again on each bind, so a recycled row reports the model it now
        // shows.
        holder.itemView.setOnClickListener {
            mFeedCommentListener.onReplyClick(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_feed_post_reply_small, parent, false)
        return FeedCommentViewHolder(view)
    }

    interface FeedReplyListener {
        fun onReplyClick(commentModel: FeedCommentModel)
    }

    class FeedCommentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mImgUserProfile: ImageView = view.findViewById(R.id.img_user_profile)
        internal var mTxtUsername: TextView = view.findViewById(R.id.txt_user_name)
        internal var mTxtComment: TextView = view.findViewById(R.id.txt_comment)
    }
}
