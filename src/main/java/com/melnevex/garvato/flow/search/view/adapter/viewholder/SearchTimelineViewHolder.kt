/*
 * Binds a search-result post into a compact card. The header shows the owner's avatar, name,
 * provider badge and relative creation time, followed by the caption text and an optional caption
 * image, with a play overlay when the media type mentions video. Like, comment and donation
 * counters appear only when they are non-zero. The stats group and its divider appear only when at
 * least one counter is non-zero. Taps on the card or caption report the post id, and taps on the
 * avatar or name report the owner id.
 */
package com.melnevex.garvato.flow.search.view.adapter.viewholder

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.PostSmallViewBinding
import com.melnevex.garvato.flow.search.data.model.response.SearchTimelineData
import com.melnevex.garvato.flow.search.view.adapter.SearchTimeLineAdapter
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.ImageLoaderHelper

import org.joda.time.DateTime

class SearchTimelineViewHolder(private val binding: PostSmallViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    fun bindView(postModel: SearchTimelineData, listener: SearchTimeLineAdapter.OnSearchTimelineClick?) {
        val context = itemView.context
        binding.let {
            // The post menu button is always hidden in search results.
            it.headerProfileView.btnPostMenu.visibility = View.GONE
            it.headerProfileView.imgUserProfile.let { iv ->
                ImageLoaderHelper.loadWithCircleCrop(
                    context, iv, postModel.ownerImageUrl, R.drawable.no_user_image
                )
            }
            it.headerProfileView.imgIsProvider.visibility =
                if (postModel.isProvider) View.VISIBLE else View.GONE
            it.headerProfileView.txtUserName.text = postModel.owner
            it.headerProfileView.txtUserName.setTextColor(
                ContextCompat.getColor(
                    itemView.context, R.color.default_text_color
                )
            )
            // createDate goes through the Joda DateTime constructor and is converted to
            // java.util.Date, because calculateTimeAgo receives a Date.
            it.headerProfileView.txtCreateDate.text =
                DateTimeHelper.calculateTimeAgo(context, DateTime(postModel.createDate).toDate())
            it.expandableTextView.visibility = View.VISIBLE
            it.expandableTextView.setCanExpand(false)
            it.expandableTextView.setTextContent(postModel.caption)
            it.expandableTextView.setTextColor(R.color.default_text_color)
            // Tapping the caption reports the same post id as tapping the whole row.
            it.expandableTextView.setTextOnClickListener {
                listener?.onPostClick(postModel.id)
            }
            it.expandableTextView.setTextSelection()
            it.imgCaptionImage.let { iv ->
                if (postModel.captionImage != null) {
                    iv.visibility = View.VISIBLE
                    ImageLoaderHelper.load(context, iv, postModel.captionImage, R.drawable.img_a_duang_placeholder)
                } else {
                    iv.visibility = View.GONE
                }
            }
            // The check looks for "video" anywhere in the type, so "video/mp4" shows the play
            // icon. A null type compares as not true, so the icon is hidden.
            it.imgPlayVideo.visibility =
                if (postModel.captionImageType?.contains("video") == true) View.VISIBLE else View.GONE

            it.txtLikeCount.text = postModel.getLikeCountText(context)
            it.txtCommentCount.text = postModel.getCommentCountText(context)
            it.txtDonateCount.text = postModel.getDonateCountText(context)
            // Each counter is hidden only when it is exactly zero; for example, 3 likes and 0
            // comments shows the like count and hides the comment count.
            it.txtLikeCount.visibility = if (postModel.likeCount != 0) View.VISIBLE else View.GONE
            it.txtCommentCount.visibility =
                if (postModel.commentCount != 0) View.VISIBLE else View.GONE
            it.txtDonateCount.visibility =
                if (postModel.donateCount != 0) View.VISIBLE else View.GONE
            // The group and the divider are hidden only when all three counts are zero. With 0
            // likes, 2 comments and 0 donations, the group stays visible and shows only the
            // comment count.
            it.groupPostStat.visibility =
                if (postModel.likeCount == 0 && postModel.commentCount == 0 && postModel.donateCount == 0) View.GONE else View.VISIBLE
            it.lineView.root.visibility =
                if (postModel.likeCount == 0 && postModel.commentCount == 0 && postModel.donateCount == 0) View.GONE else View.VISIBLE
            // The avatar and the user name both report the owner's id, so either one opens the
            // same user.
            it.headerProfileView.imgUserProfile.setOnClickListener {
                listener?.onUserClick(postModel.ownerId)
            }
            it.headerProfileView.txtUserName.setOnClickListener {
                listener?.onUserClick(postModel.ownerId)
            }
            itemView.setOnClickListener {
                listener?.onPostClick(postModel.id)
            }
        }
    }
}
